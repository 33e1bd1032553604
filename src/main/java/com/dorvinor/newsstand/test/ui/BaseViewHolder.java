package com.dorvinor.newsstand.test.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * In BaseViewHolder we have to implement its constructor and 1 method is bind
 * BaseViewHolder is used show the item in list
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Subclasses fill a recycled row view through bind.
     */
    public BaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    /**
     * position is the adapter position at the moment of binding.
     */
    public abstract void bind(T item, int position);
}
