/*
 * Shows the edition's clippings as rows and tracks which ones are ticked. setClippingList replaces
 * the rows with a copy and clears the selection, and displayCheckbox switches select mode and
 * clears the selection on leaving it. Ticking a row reports the clipping and its new state through
 * onItemSelected, and a tap outside select mode reports through onItemClicked.
 */
package com.dorvinor.reader.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvinor.reader.R;
import com.dorvinor.reader.model.ClippingDB;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * The edition's clippings: thumbnail and headline of the linked article. In select mode each row
 * shows a check box, and a tap ticks it instead of opening the clipping.
 */
public final class ClippingAdapter extends RecyclerView.Adapter<ClippingAdapter.ViewHolder> {
    private final OnItemClickListener listener;
    private List<ClippingDB> clippingList = new ArrayList<>();
    /**
     * A HashSet relies on ClippingDB's equals and hashCode, so equal clippings count as one
     * selection.
     */
    private final Set<ClippingDB> selectedClippings = new HashSet<>();
    private boolean showCheckbox;

    public interface OnItemClickListener {
        void onItemSelected(Pair<ClippingDB, Boolean> item);

        void onItemClicked(ClippingDB item);
    }

    public ClippingAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static void handleItemClick(ClippingAdapter adapter, ClippingDB clipping, View view) {
        // In select mode the tap only toggles the check box; its change listener then updates the
        // selection and reports it.
        if (adapter.showCheckbox) {
            CheckBox checkBox = view.findViewById(R.id.cb_clipping);
            checkBox.setChecked(!checkBox.isChecked());
        } else {
            adapter.listener.onItemClicked(clipping);
        }
    }

    public void setClippingList(List<ClippingDB> clippingList) {
        // Copying lets deleteItem remove rows without changing the caller's list.
        this.clippingList = new ArrayList<>(clippingList);
        selectedClippings.clear();
        notifyDataSetChanged();
    }

    public void deleteItem(ClippingDB clipping) {
        // indexOf matches by equals and finds the first match only; a clipping not in the list is
        // ignored.
        int index = clippingList.indexOf(clipping);
        if (index != -1) {
            clippingList.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void displayCheckbox(Boolean show) {
        showCheckbox = show;
        if (!show) {
            selectedClippings.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clipping, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClippingDB clipping = clippingList.get(position);
        // The thumbnail file is decoded on every bind; if it cannot be decoded, decodeFile returns
        // null and the image is left empty.
        holder.ivClipping.setImageBitmap(BitmapFactory.decodeFile(clipping.getThumbnailPath()));
        holder.tvHeadline.setText(clipping.getArticle() != null ? clipping.getArticle().getHeadline1() : null);
        // Clearing the listener first stops setChecked on a recycled row from firing the previous
        // clipping's listener, which would change the selection and send a false event.
        holder.cbClipping.setOnCheckedChangeListener(null);
        holder.cbClipping.setChecked(selectedClippings.contains(clipping));
        holder.cbClipping.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        holder.cbClipping.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedClippings.add(clipping);
            } else {
                selectedClippings.remove(clipping);
            }
            listener.onItemSelected(new Pair<>(clipping, checked));
        });
        // The click handler captures this row's clipping, so the listener is replaced on each
        // bind.
        holder.itemView.setOnClickListener(view -> handleItemClick(this, clipping, view));
    }

    @Override
    public int getItemCount() {
        return clippingList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbClipping;
        final ImageView ivClipping;
        final TextView tvHeadline;

        ViewHolder(View itemView) {
            super(itemView);
            cbClipping = itemView.findViewById(R.id.cb_clipping);
            ivClipping = itemView.findViewById(R.id.iv_clipping);
            tvHeadline = itemView.findViewById(R.id.tv_clipping_headline);
        }
    }
}
