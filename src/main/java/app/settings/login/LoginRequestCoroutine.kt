/*
 * Sends a login request through the view model shared with the hosting activity, then updates the
 * settings screen and its login dialog on the main thread. A successful response with a null or
 * blank customer ID is handled like an error: the login and cancel buttons reappear, the progress
 * bar hides and a toast is shown. Otherwise the user's details are written to shared preferences,
 * the username label and logout button text are updated and the dialog is dismissed. Any status
 * other than SUCCESS or ERROR leaves the views unchanged.
 */
package app.settings.login

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.digital.otago.R
import com.veldatra.otago.ui.SettingsFragment
import com.dorvinor.newsstand.db.LoginBody
import com.dorvinor.newsstand.db.LoginResponse
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.viewModel.OtagoViewModel
import com.dorvinor.reader.util.SharedPrefUtil.customPrefs
import com.dorvinor.reader.util.SharedPrefUtil.set
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginRequestCoroutine(
    settingsFragment: SettingsFragment,
    user: String,
    passwd: String,
    loginB: Button,
    cancelB: Button,
    progressBar: ProgressBar,
    dialog: Dialog
) {
    // activityViewModels scopes the view model to the fragment's activity, so the fragment must be
    // attached when this delegate is first read.
    val otagoViewModel: OtagoViewModel by settingsFragment.activityViewModels()

    val loginBody = LoginBody(
        username = user,
        password = passwd
    )

    // Suspends until the request returns a Resource; none of the views below are touched before
    // this finishes.
    val downloadEditionsTask = otagoViewModel.loginRequest(loginBody)


    // Switches to the main thread because the buttons, progress bar, toast and binding may only be
    // touched there.
    withContext(Dispatchers.Main) {
        when (downloadEditionsTask.status) {
            Resource.Status.SUCCESS -> {
                // The cast expects a non-null LoginResponse whenever the status is SUCCESS.
                val data = downloadEditionsTask.data as LoginResponse

                // A missing or whitespace-only customer ID counts as a rejected login, even though
                // the request succeeded.
                if (data.customerID.isNullOrBlank()) {
                    loginB.visibility = View.VISIBLE
                    cancelB.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    Toast.makeText(settingsFragment.requireContext(), "INVALID USER", Toast.LENGTH_LONG).show()

                } else {
                    run {
                        val prefs = customPrefs(
                            settingsFragment.requireContext(),
                            "SMEDIA_PREFERENCE_KEY"
                        )
                        set(prefs, "USER_LOGIN_KEY", true)
                        // save the user's details
                        set(prefs, "USER_ID", data.customerID)
                        set(prefs, "USER_EMAIL", data.email)
                        set(prefs, "USERNAME", user)
                        set(prefs, "USER_FIRST_NAME", data.firstName)
                        set(prefs, "USER_LAST_NAME", data.lastName)
                        set(prefs, "USER_TYPE", data.userType)

                    }

                    // The username string resource is formatted with the first name and last name
                    // as its two arguments.
                    settingsFragment.binding.usernameText.text =
                        settingsFragment.getString(
                            R.string.username, data?.firstName, data?.lastName
                        )

                    settingsFragment.binding.logoutButton.text = settingsFragment.getString(R.string.logout)

                    // The dialog is dismissed only here, so after any failure it stays open and
                    // the user can try again.
                    dialog.dismiss()
                }


            }
            Resource.Status.ERROR -> {

                loginB.visibility = View.VISIBLE
                cancelB.visibility = View.VISIBLE
                progressBar.visibility = View.GONE

                Toast.makeText(settingsFragment.requireContext(), downloadEditionsTask?.message, Toast.LENGTH_LONG).show()
            }
            else -> {

            }
        }
    }

}
