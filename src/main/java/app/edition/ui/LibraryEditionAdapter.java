/*
 * Rows have no binding class. The inflated root of item_library_edition is itself the
 * OtagoEditionView. setEditions swaps the list reference without notifying, and editMode is a
 * plain field read during bind, so after changing either one the caller must notify the adapter
 * before visible tiles change.
 */
package app.edition.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.digital.otago.R;
import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.view.OtagoEditionView;

import java.util.ArrayList;
import java.util.List;

/**
 * The library grid: one library tile per downloaded edition. In edit mode every tile shows its
 * delete icon.
 */
public final class LibraryEditionAdapter extends RecyclerView.Adapter<LibraryEditionAdapter.LibraryEditionViewHolder> {
    public boolean editMode;
    /**
     * Starts empty and is replaced by reference, not copied, so later changes to the caller's list
     * show up on the next bind.
     */
    private List<EditionDB> editions = new ArrayList<>();

    public static final class LibraryEditionViewHolder extends RecyclerView.ViewHolder {
        public final OtagoEditionView editionView;

        public LibraryEditionViewHolder(OtagoEditionView editionView) {
            super(editionView);
            this.editionView = editionView;
        }
    }

    public void setEditions(List<EditionDB> editions) {
        this.editions = editions;
    }

    @Override
    public int getItemCount() {
        return editions.size();
    }

    @Override
    public LibraryEditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the layout's root element to be an OtagoEditionView.
        return new LibraryEditionViewHolder((OtagoEditionView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_library_edition, parent, false));
    }

    @Override
    public void onBindViewHolder(LibraryEditionViewHolder holder, int position) {
        holder.editionView.setEdition(editions.get(position), null);
        // Applied on every bind, so a recycled tile does not keep the mode it had for another
        // edition.
        holder.editionView.editMode(editMode);
    }
}
