/*
 * Builds the settings screen from FragmentSettingsBinding and a SharedPreferences file, both
 * opened in onCreateView. onViewCreated then wires the controls, so both lateinit fields must be
 * set before it runs. Switch changes and logout write to the preferences, and refreshLoginState
 * reads them back into the views after setup and after logout. Login goes through a dialog whose
 * button hands its fields, the dialog and this fragment to SettingsLoginListener.
 */
package com.veldatra.otago.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.settings.login.ActionClickListener
import app.settings.login.CellularDownloadToggleListener
import app.settings.login.ClearPrefsListener
import app.settings.login.DialogDismissClickListener
import app.settings.login.DismissClickListener
import app.settings.login.RouterClickListener
import app.settings.login.SettingsLoginListener
import com.digital.otago.R
import com.digital.otago.databinding.FragmentSettingsBinding
import com.dorvinor.reader.util.SharedPrefUtil
import com.veldatra.otago.ui.personalize.PersonalizeActivity

/**
 * Settings: the logged-in user with login and logout, cellular downloads, push notifications,
 * auto-download and auto-delete, the publications shown, and clearing the preferences.
 */
class SettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsBinding
    lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Every key this fragment reads or writes lives in this one named preferences file.
        prefs = SharedPrefUtil.customPrefs(requireContext(), "SMEDIA_PREFERENCE_KEY")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners are attached before refreshLoginState sets isChecked. That call therefore
        // triggers them whenever a stored value differs from the switch's current state.
        binding.cellularSwitch.setOnCheckedChangeListener(CellularDownloadToggleListener(this))
        binding.pushSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefUtil.set(prefs, "PUSH_NOTIFICATION", isChecked)
        }

        binding.logoutButton.setOnClickListener {
            // One button does both jobs. The stored login flag, false when absent, picks logout or
            // the login dialog, and refreshLoginState sets the button's label to match.
            if (prefs.getBoolean("USER_LOGIN_KEY", false)) logout() else showLoginDialog()
        }
        binding.autoDownload.setOnClickListener { findNavController().navigate(R.id.autoDownloadFragment) }
        binding.autoDelete.setOnClickListener { findNavController().navigate(R.id.autoDeleteFragment) }
        binding.personalize.setOnClickListener {
            startActivity(Intent(requireContext(), PersonalizeActivity::class.java))
        }
        binding.clearPreferences.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.clear_preferences)
                .setMessage(R.string.clear_preferences_desc)
                .setPositiveButton(R.string.ok, ClearPrefsListener(this))
                .setNegativeButton(R.string.cancel, DismissClickListener())
                .show()
        }

        // Runs last, so the switches and labels show the stored values once everything is wired.
        refreshLoginState()
    }

    /**
     * Shows what is stored: the user's name and a logout button, or a login button when nobody is
     * logged in, and the two switches (cleared preferences read as off).
     */
    fun refreshLoginState() {
        binding.cellularSwitch.isChecked = prefs.getBoolean("ALLOW_CELLULAR_DOWNLOAD_KEY", false)
        binding.pushSwitch.isChecked = prefs.getBoolean("PUSH_NOTIFICATION", false)
        if (prefs.getBoolean("USER_LOGIN_KEY", false)) {
            // Missing names fall back to empty strings, so the formatted text still builds, with
            // blank parts.
            binding.usernameText.text = getString(
                R.string.username, prefs.getString("USER_FIRST_NAME", ""), prefs.getString("USER_LAST_NAME", "")
            )
            binding.logoutButton.text = getString(R.string.logout)
        } else {
            binding.usernameText.text = getString(R.string.not_logged_in)
            binding.logoutButton.text = getString(R.string.login)
        }
    }

    /**
     * Removes only the login flag and the user's identity keys; the cellular and push settings
     * stay. apply writes to disk later but updates the in-memory values at once, so the refresh
     * just after already sees the user as logged out.
     */
    private fun logout() {
        prefs.edit()
            .remove("USER_LOGIN_KEY").remove("USER_ID").remove("USER_EMAIL").remove("USERNAME")
            .remove("USER_FIRST_NAME").remove("USER_LAST_NAME").remove("USER_TYPE")
            .apply()
        refreshLoginState()
    }

    private fun showLoginDialog() {
        val dialog = Dialog(requireContext()).apply {
            setContentView(R.layout.dialog_login)
            setCancelable(true)
        }
        val loginButton = dialog.findViewById<Button>(R.id.btn_login)
        val cancelButton = dialog.findViewById<Button>(R.id.btn_cancel)
        // Every view the listener receives is looked up in the dialog's own layout, not in the
        // fragment's views.
        loginButton.setOnClickListener(
            SettingsLoginListener(
                dialog.findViewById<EditText>(R.id.et_email),
                dialog.findViewById<EditText>(R.id.et_password),
                loginButton,
                cancelButton,
                dialog.findViewById<ProgressBar>(R.id.pb_login),
                this,
                dialog
            )
        )
        cancelButton.setOnClickListener(DialogDismissClickListener(dialog, 0))
        dialog.findViewById<TextView>(R.id.tv_forgot_password).setOnClickListener(RouterClickListener(4, this))
        dialog.findViewById<TextView>(R.id.tv_contact).setOnClickListener(ActionClickListener(4, this))
        dialog.show()
        // Called after show(). It widens the window to the full width and lets its height follow
        // the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
