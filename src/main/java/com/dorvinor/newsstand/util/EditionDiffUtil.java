/*
 * DiffUtil callback for two lists of editions: rows count as the same item when their ids are
 * equal, and since DiffUtil asks about contents only for matching items, a row is redrawn only
 * when its name changed.
 */
package com.dorvinor.newsstand.util;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvinor.newsstand.db.EditionDB;

import java.util.List;
import java.util.Objects;

public final class EditionDiffUtil extends DiffUtil.Callback {
    private final List<EditionDB> newEditionList;
    private final List<EditionDB> oldEditionList;

    public EditionDiffUtil(List<EditionDB> oldEditionList, List<EditionDB> newEditionList) {
        this.oldEditionList = oldEditionList;
        this.newEditionList = newEditionList;
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // No other field of an edition marks a row as changed; null names on both sides compare
        // equal.
        return Objects.equals(this.oldEditionList.get(oldItemPosition).getName(), this.newEditionList.get(newItemPosition).getName());
    }

    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(this.oldEditionList.get(oldItemPosition).getId(), this.newEditionList.get(newItemPosition).getId());
    }

    public int getNewListSize() {
        return this.newEditionList.size();
    }

    public int getOldListSize() {
        return this.oldEditionList.size();
    }
}
