/*
 * Saves one row's edition count as the auto-delete setting and then refreshes the whole list.
 */
package app.edition.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dorvinor.reader.util.SharedPrefUtil;

public final class AutoDeleteClickListener implements View.OnClickListener {
    public final AutoDeleteAdapter adapter;
    /**
     * The count of the row this listener was attached to, fixed at bind time.
     */
    public final int editionCount;

    @Override
    public final void onClick(View view) {
        AutoDeleteAdapter autoDeleteAdapter = this.adapter;
        int count = this.editionCount;
        Intrinsics.checkNotNullParameter(autoDeleteAdapter, "this$0");
        SharedPrefUtil.INSTANCE.set(autoDeleteAdapter.preferences, "AUTO_DELETE_KEEP_EDITIONS", count);
        // A full refresh is needed because both the previously selected row and the new one change
        // their icon, and rebinding compares each row against the stored preference again.
        autoDeleteAdapter.notifyDataSetChanged();
    }

    public AutoDeleteClickListener(AutoDeleteAdapter autoDeleteAdapter, int count) {
        this.adapter = autoDeleteAdapter;
        this.editionCount = count;
    }
}
