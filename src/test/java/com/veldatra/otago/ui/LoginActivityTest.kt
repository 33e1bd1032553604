/*
 * Drives the login screen the way a first launch reaches it. The setup saves the first choice of
 * publications in PersonalizeActivity, takes the login intent that screen started and launches
 * LoginActivity with it. Each test then fills the email and password fields through the view
 * binding and clicks the login button. It then checks the toast, the error text or the stored
 * user. Screens supplies the app start, the shared preferences and the main-looper wait, and its
 * stop() destroys every launched screen after each test.
 */
package com.veldatra.otago.ui

import android.view.View
import com.digital.otago.R
import com.dorvinor.reader.util.SharedPrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.veldatra.otago.ui.Screens.waitFor
import com.veldatra.otago.ui.home.HomeActivity
import com.veldatra.otago.ui.personalize.PersonalizeActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var activity: LoginActivity

    /** The first launch: saving the first choice of publications opens the login over the home screen. */
    @Before
    fun start() {
        Screens.start()
        // Screens.start() has just stored FIRST_LAUNCH as false. Setting it back to true makes the
        // save button take the first-launch path that the two asserts below expect.
        SharedPrefUtil.set(Screens.prefs(), "FIRST_LAUNCH", true)
        val personalize = Screens.launch(PersonalizeActivity::class.java)
        personalize.findViewById<View>(R.id.btn_save_personalize)!!.performClick()
        // Robolectric hands the started activities back last first: the login is on top.
        val login = shadowOf(personalize).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Taken second, the home intent shows it was started before the login, which is left above
        // it.
        assertEquals(HomeActivity::class.java.name, shadowOf(personalize).nextStartedActivity.component!!.className)
        // Launching with the captured intent gives LoginActivity whatever extras the personalize
        // screen put in it.
        activity = Screens.launch(LoginActivity::class.java, login)
    }

    private fun logIn(username: String, password: String) {
        activity.binding.emailInput.setText(username)
        activity.binding.passwordInput.setText(password)
        activity.binding.loginButton.performClick()
    }

    @After
    fun stop() = Screens.stop()

    @Test
    fun blankFieldsAreRefused() {
        // A password of a single space is refused like an empty one, and the login button is still
        // visible afterwards.
        logIn("subscriber", " ")
        assertEquals("Credentials cannot be blank", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.binding.loginButton.visibility)
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        logIn("subscriber", "wrong")
        // The answer comes back later on the main looper, so the test polls for the error text for
        // up to 15 s instead of checking right after the click.
        waitFor { activity.binding.errorText.visibility == View.VISIBLE }
        assertEquals("The username or password is incorrect.", activity.binding.errorText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.loginButton.visibility)
    }

    @Test
    fun rightPasswordStoresTheUserAndGoesOn() {
        logIn("subscriber", "paper-daily")
        // Success shows as the activity finishing, and only then are the stored values read.
        waitFor { activity.isFinishing }
        val prefs = Screens.prefs()
        assertEquals("100001", prefs.getString("USER_ID", ""))
        assertEquals("subscriber", prefs.getString("USERNAME", ""))
        assertTrue(prefs.getBoolean("USER_LOGIN_KEY", false))
    }
}
