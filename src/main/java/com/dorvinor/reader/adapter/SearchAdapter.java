/*
 * Lists articles as rows of headline and page, each row inflated from item_search. The whole list
 * is replaced through setArticleList or emptied by removeList, and each of these calls redraws
 * every row with notifyDataSetChanged. onBindViewHolder gives each row a click handler that passes
 * that row's article to the listener supplied at construction.
 */
package com.dorvinor.reader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvinor.reader.R;
import com.dorvinor.reader.model.ArticleDB;

import java.util.ArrayList;

/**
 * Articles found by the menu's search, with their pages. A tap reports the article.
 */
public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private final OnItemClickListener listener;
    /**
     * Starts empty, so getItemCount is 0 before the first search. setArticleList replaces this
     * list rather than copying into it.
     */
    private ArrayList<ArticleDB> articleList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClicked(ArticleDB article);
    }

    public SearchAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Click target for each row. The article is captured when the row is bound, so a tap reports
     * the article that row last showed.
     */
    public static void onBindViewHolder$lambda$2(SearchAdapter adapter, ArticleDB article, View view) {
        adapter.listener.onItemClicked(article);
    }

    /**
     * Holds the caller's list object, not a copy. Changing that list later without a notify call
     * leaves the rows out of step.
     */
    public void setArticleList(ArrayList<ArticleDB> articleList) {
        this.articleList = articleList;
        notifyDataSetChanged();
    }

    public void removeList() {
        articleList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArticleDB article = articleList.get(position);
        holder.tvHeadline.setText(article.getHeadline1());
        holder.tvPage.setText(article.getPageNo());
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$2(this, article, view));
    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvHeadline;
        final TextView tvPage;

        ViewHolder(View itemView) {
            super(itemView);
            tvHeadline = itemView.findViewById(R.id.tv_search_headline);
            tvPage = itemView.findViewById(R.id.tv_search_page);
        }
    }
}
