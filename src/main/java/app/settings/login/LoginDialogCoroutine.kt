/*
 * Logs in from a dialog over the back issue list. On success it saves the session, logs an
 * analytics download event and starts the chosen edition's download. The request runs in the
 * caller's context, and the result is handled on the main thread. On an error or a blank customer
 * ID, both dialog buttons return and the spinner hides, so the dialog stays open for another try.
 */
package app.settings.login

import app.core.EditionAnalytics
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import com.veldatra.otago.ui.BackIssueActivity
import com.dorvinor.newsstand.db.LoginBody
import com.dorvinor.newsstand.db.LoginResponse
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.view.OtagoEditionView
import com.dorvinor.reader.util.SharedPrefUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginDialogCoroutine(
    private val activity: BackIssueActivity,
    private val username: String,
    private val password: String,
    private val positiveButton: Button,
    private val negativeButton: Button,
    private val progressBar: ProgressBar,
    private val editionView: OtagoEditionView,
    private val dialog: Dialog
) {
    suspend fun run() {
        val loginResponse =
            activity.viewModel.loginRequest(
                LoginBody(
                    username = username,
                    password = password
                )
            )
        withContext(Dispatchers.Main) {
            when (loginResponse.status) {
                Resource.Status.SUCCESS -> {

                    // The cast assumes SUCCESS always carries a LoginResponse. Null or any other
                    // type throws here.
                    val data = loginResponse.data as LoginResponse

                    if (data.customerID.isNullOrBlank()) {
                        positiveButton.visibility = View.VISIBLE
                        negativeButton.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    } else {

                        // The session goes to the activity's own prefs, not to a preference file
                        // named here as in the login activity.
                        SharedPrefUtil.set(activity.prefs, "USER_LOGIN_KEY", true)
                        SharedPrefUtil.set(activity.prefs, "USER_ID", data.customerID)
                        SharedPrefUtil.set(activity.prefs, "USER_EMAIL", data.email)
                        SharedPrefUtil.set(activity.prefs, "USERNAME", username)
                        SharedPrefUtil.set(activity.prefs, "USER_FIRST_NAME", data.firstName)
                        SharedPrefUtil.set(activity.prefs, "USER_LAST_NAME", data.lastName)
                        SharedPrefUtil.set(activity.prefs, "USER_TYPE", data.userType)


                        // Analytics run in a detached IO scope that nothing waits for. One event
                        // is logged for each value the publication flow emits, so a flow that
                        // never emits logs nothing.
                        CoroutineScope(Dispatchers.IO).launch {
                            val edition = editionView.edition
                            activity.viewModel
                                .getPublicationFromCode(edition.publicationCode)
                                .collect {
                                    EditionAnalytics.logEditionDownload(
                                        edition.id,
                                        edition.name,
                                        it.code,
                                        it.name
                                    )
                                }
                        }

                        // The download starts and the dialog closes straight away, without waiting
                        // for the analytics coroutine.
                        editionView.onDownloadClick()
                        dialog.dismiss()
                    }
                }
                // No server message is shown here; only the buttons come back and the spinner
                // hides.
                Resource.Status.ERROR -> {
                    positiveButton.visibility = View.VISIBLE
                    negativeButton.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
                else -> {
                }
            }

        }
    }

}
