/*
 * Handles the login button of the login dialog in settings. It reads both fields on each click.
 * Only when both are non-blank does it hide the login and cancel buttons, show the progress bar
 * and start SettingsLoginTask with the fragment, the credentials, those views and the dialog.
 */
package app.settings.login;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.veldatra.otago.ui.SettingsFragment;

import kotlin.text.StringsKt;

public final class SettingsLoginListener implements View.OnClickListener {
    public final EditText emailField;
    public final EditText passwordField;
    public final Button loginButton;
    public final Button cancelButton;
    public final ProgressBar progressBar;
    public final SettingsFragment fragment;
    public final Dialog dialog;

    public SettingsLoginListener(EditText emailField, EditText passwordField, Button loginButton, Button cancelButton, ProgressBar progressBar, SettingsFragment fragment, Dialog dialog) {
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.loginButton = loginButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();
        // Blank or whitespace-only input leaves every view as it is and shows no message.
        if (!StringsKt.isBlank(email) && !StringsKt.isBlank(password)) {
            // With both buttons hidden, no second login or cancel can be tapped while the task
            // runs.
            loginButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            new SettingsLoginTask(fragment, email, password, loginButton, cancelButton,
                    progressBar, dialog).launch();
        }
    }
}
