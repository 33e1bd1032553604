/*
 * The three classes hold their constructor arguments until launch is called. launch then starts a
 * single coroutine on a new CoroutineScope using Dispatchers.IO and returns its Job. The new scope
 * is tied to no activity or fragment lifecycle, so the coroutine keeps running after the screen
 * closes unless that Job is cancelled. Every launch call starts a separate login.
 */
package app.settings.login

import android.app.Dialog
import android.widget.Button
import android.widget.ProgressBar
import com.dorvinor.newsstand.view.OtagoEditionView
import com.veldatra.otago.ui.BackIssueActivity
import com.veldatra.otago.ui.LoginActivity
import com.veldatra.otago.ui.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launchers that the Java click listeners call: each runs its login coroutine on an IO scope.
 */
class LoginTask(
    private val activity: LoginActivity,
    private val username: String,
    private val password: String
) {
    /**
     * Calling launch twice runs two logins with the same credentials.
     */
    fun launch() = CoroutineScope(Dispatchers.IO).launch {
        LoginClickCoroutine(activity, username, password).run()
    }
}

class BackIssueLoginTask(
    private val activity: BackIssueActivity,
    private val username: String,
    private val password: String,
    private val positiveButton: Button,
    private val negativeButton: Button,
    private val progressBar: ProgressBar,
    private val editionView: OtagoEditionView,
    private val dialog: Dialog
) {
    /**
     * The buttons, progress bar, tile and dialog are passed through untouched for the coroutine to
     * update.
     */
    fun launch() = CoroutineScope(Dispatchers.IO).launch {
        LoginDialogCoroutine(activity, username, password, positiveButton, negativeButton, progressBar, editionView, dialog).run()
    }
}

class SettingsLoginTask(
    private val fragment: SettingsFragment,
    private val username: String,
    private val password: String,
    private val loginButton: Button,
    private val cancelButton: Button,
    private val progressBar: ProgressBar,
    private val dialog: Dialog
) {
    fun launch() = CoroutineScope(Dispatchers.IO).launch {
        // Unlike the other two launchers, this one calls a suspend function directly instead of
        // building an object and calling run.
        loginRequestCoroutine(fragment, username, password, loginButton, cancelButton, progressBar, dialog)
    }
}
