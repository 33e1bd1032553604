package app.edition;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.veldatra.otago.ui.today.TodayPaperFragment;
import com.dorvinor.newsstand.db.LoginBody;

import kotlin.text.StringsKt;

/**
 * Reads the login dialog's two fields on click. It then either starts a login or restores the
 * dialog's buttons.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final EditText usernameInput;

    public final EditText passwordInput;
    public final Button loginButton;
    public final Button cancelButton;
    public final ProgressBar progressBar;
    public final TodayPaperFragment fragment;

    public LoginClickListener(EditText usernameInput, EditText passwordInput, Button loginButton, Button cancelButton, ProgressBar progressBar, TodayPaperFragment fragment) {
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = TodayPaperFragment.defaultIndex;
        String username = this.usernameInput.getText().toString();
        String password = this.passwordInput.getText().toString();
        // A login is sent only when neither field is blank. Otherwise the buttons come back
        // and the spinner hides, so the dialog stays usable.
        if (!StringsKt.isBlank(username) && !StringsKt.isBlank(password)) {
            // Both buttons are hidden while the spinner shows, so no second login can start during
            // the first.
            this.loginButton.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.VISIBLE);
            TodayPaperViewModel viewModel = this.fragment.getViewModel();
            LoginBody body = new LoginBody(username, password);
            // The login runs asynchronously, and this method returns before it finishes. Nothing
            // here brings the buttons back after the request completes.
            LoginUserCoroutineKt.launchLogin(viewModel, body);
        } else {
            this.loginButton.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
