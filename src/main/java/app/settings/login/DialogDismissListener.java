/*
 * Dismisses the dialog that reports a button click, whatever action it was built with.
 */
package app.settings.login;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener{
    public final int action;

    public DialogDismissListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action){
            case 0:
                // It uses the dialog passed in, not a stored one.
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
