/*
 * Generic RecyclerView adapter where a subclass writes only the per-item bind. Each row is
 * inflated from the one layout given at construction and wrapped in the inner holder, whose bind
 * forwards the row view, item, position and holder itself back to the adapter's abstract bind.
 */
package com.dorvinor.newsstand.test.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * In BaseAdapter we have to implement three method
 * 1. onCreateViewHolder
 * 2. onBindViewHolder
 * 3. getItemCount
 * BaseAdapter is used show the item in list
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    public BaseAdapter(int itemLayoutRes, @NotNull List<? extends T> items) {
        this.items = items;
        this.itemLayoutRes = itemLayoutRes;
    }


    /**
     * itemLayoutRes is the layout id used for every item
     */
    private final int itemLayoutRes;
    @NotNull
    private List<? extends T> items;


    @Override
    public int getItemCount() {
        return items.size();
    }


    @NotNull
    public final List<T> getItems() {
        // Unchecked cast of the stored list; the caller gets the same instance the adapter reads
        // from, not a copy.
        return (List<T>) this.items;
    }

    /**
     * Only the reference is swapped; no change notification is sent from here, so rows pick up the
     * new list when RecyclerView next binds them.
     */
    public final void setItems(@NotNull List<? extends T> items) {
        this.items = items;
    }

    public abstract void bind(@NotNull View itemView, T item, int position, @NotNull BaseAdapter<T>.BaseViewHolderImp viewHolder);

    /**
     * The layout id doubles as the view type, so all rows share one type and onCreateViewHolder
     * can ignore viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return itemLayoutRes;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
        return new BaseViewHolderImp(view);
    }


    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder<T> holder, int position) {
        holder.bind(items.get(position), position);
    }


    public final class BaseViewHolderImp extends BaseViewHolder<T> {
        public BaseViewHolderImp(@NotNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(T itemPosition, int position) {
            BaseAdapter.this.bind(itemView, itemPosition, position, this);
        }
    }
}
