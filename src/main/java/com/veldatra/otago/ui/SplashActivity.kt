package com.veldatra.otago.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.digital.otago.R
import com.dorvinor.reader.util.Constants
import com.dorvinor.reader.util.SharedPrefUtil
import com.veldatra.otago.ui.home.HomeActivity
import com.veldatra.otago.ui.personalize.PersonalizeActivity

/**
 * The launcher. It points every call at the server setting, then opens PersonalizeActivity on the
 * first launch and HomeActivity after that. NotificationUtils starts it with "otagoAppUpdate" (the
 * store address: the update is offered first) or with "messageId" and "newEdition" (a new edition:
 * straight to Today's Paper).
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.INSTANCE.setBASE_URL(getString(R.string.server_url))
        Constants.INSTANCE.setBASE_PUSH_NOTIFICATION_URL(getString(R.string.server_url))

        val appStoreUrl = intent.getStringExtra("otagoAppUpdate")
        if (appStoreUrl.isNullOrEmpty()) {
            openNext()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.app_update_title)
            .setMessage(R.string.app_update_desc)
            .setCancelable(false)
            .setPositiveButton(R.string.update) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl)))
                finish()
            }
            .setNegativeButton(R.string.later) { _, _ -> openNext() }
            .show()
    }

    private fun openNext() {
        val prefs = SharedPrefUtil.customPrefs(this, "SMEDIA_PREFERENCE_KEY")
        // FIRST_LAUNCH is cleared when the first choice of publications is saved.
        val next = if (prefs.getBoolean("FIRST_LAUNCH", true) && intent.getStringExtra("messageId") == null) {
            PersonalizeActivity::class.java
        } else {
            HomeActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}
