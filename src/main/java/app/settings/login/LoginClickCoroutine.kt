/*
 * Sends the typed credentials through the login activity's view model and reacts on the main
 * thread. A success with a customer ID stores the session in preferences and starts a newsstand
 * fetch. A success with a blank customer ID shows the error text and swaps the spinner back to the
 * login button. The request runs in whatever coroutine context calls run; only the UI and
 * preference work switches to Main.
 */
package app.settings.login

import android.view.View
import com.veldatra.otago.ui.LoginActivity
import com.dorvinor.newsstand.db.LoginBody
import com.dorvinor.newsstand.db.LoginResponse
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.reader.util.SharedPrefUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginClickCoroutine(
    private val activity: LoginActivity,
    private val username: String,
    private val password: String
) {

    suspend fun run() {
        val loginResponse =
            activity.viewModelLazy.value.loginRequest(
                LoginBody(
                    username = username,
                    password = password
                )
            )

        when (loginResponse.status) {
            Resource.Status.SUCCESS -> {
                // This assumes SUCCESS always carries a LoginResponse. Null or any other type
                // makes the cast throw.
                val data = loginResponse.data as LoginResponse

                withContext(Dispatchers.Main) {
                    // A null, empty or whitespace-only customer ID counts as a failed login. This
                    // path sets no text, so the error view keeps whatever text it already holds.
                    if (data.customerID.isNullOrBlank()) {
                        activity.binding.errorText.visibility = View.VISIBLE
                        activity.binding.progressBar.visibility = View.GONE
                        activity.binding.loginButton.visibility = View.VISIBLE
                    } else {

                        // Session values go to the "SMEDIA_PREFERENCE_KEY" preference file.
                        val sharedPreferences =
                            SharedPrefUtil.customPrefs(activity, "SMEDIA_PREFERENCE_KEY")
                        SharedPrefUtil.set(sharedPreferences, "USER_LOGIN_KEY", true)
                        SharedPrefUtil.set(sharedPreferences, "USER_ID", data.customerID)
                        SharedPrefUtil.set(sharedPreferences, "USER_EMAIL", data.email)
                        // USERNAME stores the name the user typed, not a value returned by the
                        // server.
                        SharedPrefUtil.set(sharedPreferences, "USERNAME", username)
                        SharedPrefUtil.set(sharedPreferences, "USER_FIRST_NAME", data.firstName)
                        SharedPrefUtil.set(sharedPreferences, "USER_LAST_NAME", data.lastName)
                        SharedPrefUtil.set(sharedPreferences, "USER_TYPE", data.userType)
                        // The fetch runs in a new standalone IO scope. It is not cancelled with
                        // the activity, and run does not wait for it to finish.
                        CoroutineScope(Dispatchers.IO).launch { activity.viewModelLazy.value.getNewsStand() }
                    }
                }
            }
            // Statuses other than SUCCESS and ERROR leave the error text and spinner unchanged.
            // The server's error is shown and the button comes back for another try.
            Resource.Status.ERROR -> withContext(Dispatchers.Main) {
                activity.binding.errorText.text = loginResponse.message
                activity.binding.errorText.visibility = View.VISIBLE
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.loginButton.visibility = View.VISIBLE
            }
            else -> {
            }
        }

    }


}
