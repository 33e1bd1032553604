/*
 * Handles the login button of a back-issue login dialog. It reads the email and password each time
 * the button is clicked. When both are filled in, it swaps both buttons for a progress bar and
 * starts BackIssueLoginTask. The task gets those views, the activity, the edition view and the
 * dialog.
 */
package app.settings.login;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.veldatra.otago.ui.BackIssueActivity;
import com.dorvinor.newsstand.view.OtagoEditionView;

import kotlin.text.StringsKt;

public final class LoginClickListener implements View.OnClickListener{
    /**
     * The fields and views are held, not copied, so each click reads the current text.
     */
    public final EditText emailField;
    public final EditText passwordField;
    public final Button loginButton;
    public final Button cancelButton;
    public final ProgressBar progressBar;
    public final BackIssueActivity activity;
    public final OtagoEditionView editionView;
    public final Dialog dialog;

    public LoginClickListener(EditText emailField, EditText passwordField, Button loginButton, Button cancelButton, ProgressBar progressBar, BackIssueActivity activity, OtagoEditionView editionView, Dialog dialog) {
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.loginButton = loginButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.activity = activity;
        this.editionView = editionView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();
        // isBlank also rejects text made only of whitespace, so a password of "   " fails this
        // check.
        if (!StringsKt.isBlank(email) && !StringsKt.isBlank(password)) {
            // Hiding both buttons keeps login and cancel from being tapped while the task runs.
            loginButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // The views and dialog are handed to the task along with the credentials.
            new BackIssueLoginTask(activity, email, password, loginButton, cancelButton,
                    progressBar, editionView, dialog).launch();
        } else {
            // Blank input puts the views back in their idle state, with both buttons shown and the
            // progress bar hidden, and shows no message.
            loginButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
