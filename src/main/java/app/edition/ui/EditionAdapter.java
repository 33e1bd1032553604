/*
 * Each row is an EditionItemBinding. The bind step puts the edition into its tile, with null as
 * the second argument, and sets a NavigationClickListener built from 0 and the holder. The
 * listener given to the constructor is copied into every holder. The editions list is public and
 * filled from outside, so changes need a notify call.
 */
package app.edition.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.edition.databinding.EditionItemBinding;

import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.view.OtagoEditionView;

import java.util.ArrayList;
import java.util.List;

/**
 * The back issues of a publication, one edition tile each; a tap goes to the listener.
 */
public final class EditionAdapter extends RecyclerView.Adapter<EditionAdapter.EditionViewHolder> {
    public final EditionClickListener listener;
    public final List<EditionDB> editions = new ArrayList<>();

    public interface EditionClickListener {
        void onEditionClicked(OtagoEditionView editionView);
    }

    public static final class EditionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept on the holder because the click handler is given only the holder and an int, not
         * the adapter.
         */
        public final EditionClickListener listener;
        public final EditionItemBinding binding;

        public EditionViewHolder(EditionItemBinding binding, EditionClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }

    public EditionAdapter(EditionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return editions.size();
    }

    @Override
    public EditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditionViewHolder(EditionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    @Override
    public void onBindViewHolder(EditionViewHolder holder, int position) {
        holder.binding.baseEdition.setEdition(editions.get(position), null);
        // The click is set on the tile, not on the row root, so a tap on the name text below the
        // tile does not reach the handler.
        holder.binding.baseEdition.setOnClickListener(new NavigationClickListener(0, holder));
    }
}
