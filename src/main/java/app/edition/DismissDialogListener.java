/*
 * Closes the dialog whose button was pressed, whatever the button index, by calling dismiss on the
 * DialogInterface passed in.
 */
package app.edition;

import android.content.DialogInterface;

import com.veldatra.otago.ui.today.TodayPaperFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = TodayPaperFragment.defaultIndex;
        dialogInterface.dismiss();
    }
}
