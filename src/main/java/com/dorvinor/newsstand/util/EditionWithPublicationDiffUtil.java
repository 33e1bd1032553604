/*
 * DiffUtil callback over publication and edition pairs: item identity relies on the pair's own
 * equals, while a row's contents are unchanged only when both the publication code and the
 * edition's state match.
 */
package com.dorvinor.newsstand.util;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvinor.newsstand.db.PublicationAndEdition;

import java.util.List;
import java.util.Objects;

public final class EditionWithPublicationDiffUtil extends DiffUtil.Callback{

    private final List<PublicationAndEdition> newEditionList;
    private final List<PublicationAndEdition> oldEditionList;

    public EditionWithPublicationDiffUtil(List<PublicationAndEdition> oldEditionList, List<PublicationAndEdition> newEditionList) {
        this.oldEditionList = oldEditionList;
        this.newEditionList = newEditionList;
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The code is compared with Objects.equals, which tolerates nulls, but the state with ==,
        // which for objects tests identity rather than equals.
        return Objects.equals(this.oldEditionList.get(oldItemPosition).getPublication().getCode(), this.newEditionList.get(newItemPosition).getPublication().getCode())
                && this.oldEditionList.get(oldItemPosition).getEdition().getState()  == this.newEditionList.get(newItemPosition).getEdition().getState();
    }

    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(this.oldEditionList.get(oldItemPosition), this.newEditionList.get(newItemPosition));
    }

    public int getNewListSize() {
        return this.newEditionList.size();
    }

    public int getOldListSize() {
        return this.oldEditionList.size();
    }
}
