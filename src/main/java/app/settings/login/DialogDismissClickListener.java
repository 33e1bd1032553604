/*
 * Dismisses the dialog it was built with when a view is clicked.
 */
package app.settings.login;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener  implements View.OnClickListener{
    public final Dialog dialog;
    public final int action;

    public DialogDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches only dismiss, so every action value, 0 or not, behaves the same.
        switch(action){
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }

    }
}
