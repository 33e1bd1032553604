/*
 * Shows page images from a list passed at construction; nothing in this class can change that list
 * later. Each bind decodes the image file at the pair's path into a bitmap. It then tints the card
 * by comparing the pair's page number with currentPage, and sets a tap handler that sends that
 * page number to the listener.
 */
package com.dorvinor.reader.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvinor.reader.R;
import com.dorvinor.reader.databinding.ItemThumbnailBinding;

import java.util.List;

import kotlin.Pair;

/**
 * Page thumbnails as (1-based page number, image path) pairs. The card of the current page is
 * drawn in the highlight colour; a tap reports the 1-based page number.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ViewHolder> {
    private final List<Pair<Integer, String>> thumbList;
    /**
     * Zero-based, unlike the page numbers stored in thumbList.
     */
    private final int currentPage;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClicked(int page);
    }

    public ThumbnailAdapter(List<Pair<Integer, String>> thumbList, int currentPage, OnItemClickListener listener) {
        this.thumbList = thumbList;
        this.currentPage = currentPage;
        this.listener = listener;
    }

    public static void handleItemClick(ThumbnailAdapter adapter, Pair<Integer, String> item, View view) {
        adapter.listener.onItemClicked(item.getFirst());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemThumbnailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Pair<Integer, String> item = thumbList.get(position);
        // Decodes the file again on every bind, on the calling thread. BitmapFactory returns null
        // for a file it cannot decode, and that leaves the image empty.
        holder.binding.ivThumbnail.setImageBitmap(BitmapFactory.decodeFile(item.getSecond()));
        // Subtracts 1 to match the zero-based currentPage. For example, with currentPage 2 only
        // the pair for page 3 gets link_highlight, and every other card gets reader_panel.
        holder.binding.cardThumbnail.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                item.getFirst() - 1 == currentPage ? R.color.link_highlight : R.color.reader_panel));
        holder.itemView.setOnClickListener(view -> handleItemClick(this, item, view));
    }

    @Override
    public int getItemCount() {
        return thumbList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemThumbnailBinding binding;

        ViewHolder(ItemThumbnailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
