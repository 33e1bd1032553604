/*
 * Lists TocDB entries as rows of section name and start page, each row inflated from item_section.
 * setSectionList replaces the whole list and redraws all rows. Each bound row gets a click handler
 * that sends its TocDB to the listener supplied at construction.
 */
package com.dorvinor.reader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvinor.reader.R;
import com.dorvinor.reader.model.TocDB;

import java.util.ArrayList;
import java.util.List;

/**
 * The edition's sections with their start pages. A tap reports the section.
 */
public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
    private final OnItemClickListener listener;
    /**
     * Empty until setSectionList is called, so no rows show before that.
     */
    private List<TocDB> sectionList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClicked(TocDB toc);
    }

    public SectionAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on a row tap, with the TocDB captured when that row was bound.
     */
    public static void handleItemClick(SectionAdapter adapter, TocDB toc, View view) {
        adapter.listener.onItemClicked(toc);
    }

    /**
     * Stores the given list itself, not a copy. It calls notifyDataSetChanged because any row may
     * now differ.
     */
    public void setSectionList(List<TocDB> sectionList) {
        this.sectionList = sectionList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TocDB toc = sectionList.get(position);
        holder.tvSectionName.setText(toc.getSectionName());
        holder.tvSectionPage.setText(toc.getSectionStartPageNo());
        holder.itemView.setOnClickListener(view -> handleItemClick(this, toc, view));
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list. For example, a list of 5 entries gives positions
        // 0 to 4 for onBindViewHolder.
        return sectionList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSectionName;
        final TextView tvSectionPage;

        ViewHolder(View itemView) {
            super(itemView);
            tvSectionName = itemView.findViewById(R.id.tv_section_name);
            tvSectionPage = itemView.findViewById(R.id.tv_section_page);
        }
    }
}
