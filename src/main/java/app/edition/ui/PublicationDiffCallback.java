package app.edition.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvinor.newsstand.db.PublicationDB;

import java.util.List;

/**
 * Compares two publication lists for the personalize list: the same code is the same item, and an
 * equal PublicationDB (selection flags included) needs no rebind.
 */
public final class PublicationDiffCallback extends DiffUtil.Callback {
    public final List<PublicationDB> oldList;
    public final List<PublicationDB> newList;

    public PublicationDiffCallback(List<PublicationDB> oldList, List<PublicationDB> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldList.get(oldItemPosition).getCode().equals(this.newList.get(newItemPosition).getCode());
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldList.get(oldItemPosition).equals(this.newList.get(newItemPosition));
    }
}
