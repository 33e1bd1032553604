/*
 * Handles the confirm button of a back-issue dialog by allowing downloads over cellular and then
 * starting the download of the edition this view shows.
 */
package app.settings.login;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.veldatra.otago.ui.BackIssueActivity;
import com.dorvinor.newsstand.view.OtagoEditionView;
import com.dorvinor.reader.util.SharedPrefUtil;

public final class EditionDownloadConfirmListener implements DialogInterface.OnClickListener{
    public final BackIssueActivity activity;
    public final OtagoEditionView editionView;

    public EditionDownloadConfirmListener(BackIssueActivity activity, OtagoEditionView editionView) {
        this.activity = activity;
        this.editionView = editionView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPrefUtil util = SharedPrefUtil.INSTANCE;
        SharedPreferences prefs = activity.prefs;
        // The setting is written before startDownload is called, so the choice is saved even if
        // the download then fails.
        util.set(prefs, "ALLOW_CELLULAR_DOWNLOAD_KEY", Boolean.TRUE);
        activity.startDownload(editionView.getEdition(), editionView);
    }
}
