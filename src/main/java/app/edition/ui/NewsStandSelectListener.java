/*
 * Toggles one publication's news-stand selection when its row is clicked. It swaps the row's icon,
 * flips the stored flag, reports the publication through the adapter's onNewsStandItemChanged
 * callback and then refreshes the whole list.
 */
package app.edition.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.digital.otago.R;
import com.dorvinor.newsstand.db.PublicationDB;

import adapters.PersonalizeAdapter;

public final class NewsStandSelectListener implements View.OnClickListener {
    public final PersonalizeAdapter adapter;
    public final PublicationDB publication;
    /**
     * Selection state captured when the listener was made, not read at click time; a second click
     * on the same listener sets the same value again.
     */
    public final boolean selected;
    public final PersonalizeAdapter.NewsStandViewHolder this$1;

    public NewsStandSelectListener(PublicationDB publicationDB, boolean selected, PersonalizeAdapter.NewsStandViewHolder newsStandViewHolder, PersonalizeAdapter newsStandAdapter) {
        this.publication = publicationDB;
        this.selected = selected;
        this.this$1 = newsStandViewHolder;
        this.adapter = newsStandAdapter;
    }

    @Override
    public final void onClick(View view) {
        PublicationDB publicationDB = this.publication;
        boolean wasSelected = this.selected;
        PersonalizeAdapter.NewsStandViewHolder newsStandViewHolder = this.this$1;
        PersonalizeAdapter newsStandAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(publicationDB, "$publication");
        Intrinsics.checkNotNullParameter(newsStandViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(newsStandAdapter, "this$1");
        Log.e("CLICKED", publicationDB.getName());
        ImageView imageView = (ImageView) newsStandViewHolder.binding.selectionIcon;
        // The icon shows the new state: a row that was selected gets news_not_selected, and one
        // that was not gets news_selected.
        int iconRes = R.drawable.news_selected;
        if (wasSelected) {
            iconRes = R.drawable.news_not_selected;
        }
        imageView.setImageResource(iconRes);
        // Set before the callback runs, so the handler sees the new value.
        publicationDB.setSelectedForNewsStand(!wasSelected);
        newsStandAdapter.onNewsStandItemChanged.invoke(publicationDB);
        newsStandAdapter.notifyDataSetChanged();
    }
}
