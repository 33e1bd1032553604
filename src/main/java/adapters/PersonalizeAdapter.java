/*
 * Rows come from the public items list and are inflated through ItemPersonalizeBinding. Each bind
 * shows the publication's name and picks one of two drawables from isSelectedForNewsStand. The
 * click listener receives the publication, that flag as read at bind time, the holder and the
 * adapter itself. getItemCount reads items directly, so whoever changes the list must notify the
 * adapter.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.edition.ui.NewsStandSelectListener;

import com.digital.otago.R;
import com.dorvinor.newsstand.db.PublicationDB;

import databinding.ItemPersonalizeBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One row per publication with its selection icon. A tap flips the selection and reports the
 * publication through onNewsStandItemChanged.
 */
public final class PersonalizeAdapter extends RecyclerView.Adapter<PersonalizeAdapter.NewsStandViewHolder> {
    /**
     * Nothing inside the adapter calls this. It is public for code that holds the adapter.
     */
    public final Function1<PublicationDB, Unit> onNewsStandItemChanged;
    /**
     * Filled and changed from outside. The adapter never copies it.
     */
    public final ArrayList<PublicationDB> items = new ArrayList<>();

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class NewsStandViewHolder extends RecyclerView.ViewHolder {
        public final ItemPersonalizeBinding binding;

        public NewsStandViewHolder(ItemPersonalizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PersonalizeAdapter(Function1<PublicationDB, Unit> onNewsStandItemChanged) {
        this.onNewsStandItemChanged = onNewsStandItemChanged;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final NewsStandViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is not attached here, because RecyclerView adds rows itself.
        return new NewsStandViewHolder(ItemPersonalizeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(NewsStandViewHolder holder, int position) {
        PublicationDB publication = this.items.get(position);
        holder.binding.name.setText(publication.getName());
        holder.binding.selectionIcon.setImageResource(publication.isSelectedForNewsStand() ? R.drawable.news_selected : R.drawable.news_not_selected);
        // A new listener on each bind captures the selection as it is now.
        holder.itemView.setOnClickListener(new NewsStandSelectListener(publication, publication.isSelectedForNewsStand(), holder, this));
    }
}
