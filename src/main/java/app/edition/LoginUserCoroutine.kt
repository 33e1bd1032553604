/*
 * Sends a login request through the view model's repository. If it succeeds and returns a customer
 * ID, the user's details are stored in shared preferences, success is reported and the selected
 * edition is loaded. A blank customer ID reports an invalid customer, and an error status reports
 * a failed login. launchLogin runs all of this in the view model's scope.
 */
package app.edition

import com.dorvinor.newsstand.db.LoginBody
import com.dorvinor.newsstand.db.LoginResponse
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.reader.util.SharedPrefUtil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun TodayPaperViewModel.loginUser(
    body: LoginBody,
) {
    val loginResource = repository.loginRequest(body)
    when (loginResource.status) {
        Resource.Status.SUCCESS -> {
            val response = loginResource.data as? LoginResponse
            // This check runs before any preference is written, so an invalid customer leaves the
            // stored login data untouched.
            if (response?.customerID.isNullOrBlank()) {
                paperState.value = ViewEvent.InvalidCustomer.INSTANCE
                return
            }
            val preferences = this.preferences
            SharedPrefUtil.set(preferences, "USER_LOGIN_KEY", true)
            SharedPrefUtil.set(preferences, "USERNAME", body.username)
            SharedPrefUtil.set(preferences, "USER_ID", response?.customerID)
            SharedPrefUtil.set(preferences, "USER_EMAIL", response?.email)
            SharedPrefUtil.set(preferences, "USER_FIRST_NAME", response?.firstName)
            SharedPrefUtil.set(preferences, "USER_LAST_NAME", response?.lastName)
            SharedPrefUtil.set(preferences, "USER_TYPE", response?.userType)
            // Success is posted before fetchSelectedEdition runs, so observers see the login event
            // first.
            paperState.value = ViewEvent.LoginSuccess.INSTANCE
            fetchSelectedEdition()
        }

        Resource.Status.ERROR -> {
            paperState.value = ViewEvent.LoginFailed.INSTANCE
        }

        else -> {}
    }
}

/** Starts loginUser in the view model's scope; the login dialog's button calls this from Java. */
fun TodayPaperViewModel.launchLogin(body: LoginBody) = viewModelScope.launch { loginUser(body) }
