/*
 * Dialog button handler that, when built with allowCellular true, records cellular downloading as
 * allowed in the view model's preferences and then starts downloads; when built with false, a
 * click changes nothing.
 */
package app.edition;

import android.content.DialogInterface;

import com.veldatra.otago.ui.today.TodayPaperFragment;
import com.dorvinor.reader.util.SharedPrefUtil;

public final class CellularDownloadListener implements DialogInterface.OnClickListener {

    public final boolean allowCellular;

    public final TodayPaperFragment fragment;

    public CellularDownloadListener(boolean allowCellular, TodayPaperFragment fragment) {
        this.allowCellular = allowCellular;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = TodayPaperFragment.defaultIndex;
        if (this.allowCellular) {
            TodayPaperViewModel viewModel = this.fragment.getViewModel();
            // Stored as Boolean.TRUE under a fixed key, so the permission outlives this dialog.
            SharedPrefUtil.INSTANCE.set(viewModel.getPreferences(), "ALLOW_CELLULAR_DOWNLOAD_KEY", Boolean.TRUE);
            viewModel.startDownloads();
        }
    }
}
