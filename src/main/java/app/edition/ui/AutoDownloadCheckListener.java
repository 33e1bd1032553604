/*
 * Applies a switch change to its publication's auto-download flag and reports the changed
 * publication through the adapter's onAutoDownloadChanged callback.
 */
package app.edition.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.dorvinor.newsstand.db.PublicationDB;

public final class AutoDownloadCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PublicationDB publication;
    /**
     * The adapter whose callback receives the changed publication.
     */
    public final PublicationAdapter this$0;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PublicationDB publicationDB = this.publication;
        PublicationAdapter publicationAdapter = this.this$0;
        Intrinsics.checkNotNullParameter(publicationDB, "$publication");
        Intrinsics.checkNotNullParameter(publicationAdapter, "this$0");
        // The flag is set on the object before the callback runs, so the handler sees the new
        // value.
        publicationDB.setAutoDownload(isChecked);
        publicationAdapter.onAutoDownloadChanged.invoke(publicationDB);
    }

    public AutoDownloadCheckListener(PublicationDB publicationDB, PublicationAdapter publicationAdapter) {
        this.publication = publicationDB;
        this.this$0 = publicationAdapter;
    }
}
