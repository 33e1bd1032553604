/*
 * Shows back issues in a grid and decides, when one is tapped, whether its download may start.
 * onCreate sets up the grid and its adapter, reads the preferences and view model, then runs
 * BackIssuesLoader on an IO coroutine with the intent's publicationCode. Taps come back through
 * onEditionClicked, which checks connectivity and the cellular setting before calling
 * startDownload or showing a dialog. startDownload lets free editions download at once, lets paid
 * ones download only when a user id is stored, and otherwise opens a login dialog. prefs and
 * viewModel are assigned in onCreate, so the click paths depend on onCreate having run first.
 */
package com.veldatra.otago.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.settings.login.ActionClickListener
import app.settings.login.BackIssuesLoader
import app.settings.login.DialogDismissClickListener
import app.settings.login.DialogDismissListener
import app.settings.login.DismissClickListener
import app.settings.login.EditionDownloadConfirmListener
import app.settings.login.LoginClickListener
import app.settings.login.RouterClickListener
import com.digital.otago.R
import com.digital.otago.databinding.ActivityBackIssueBinding
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.view.OtagoEditionView
import com.dorvinor.newsstand.viewModel.BaseViewModelFactory
import com.dorvinor.newsstand.viewModel.OtagoViewModel
import com.dorvinor.reader.util.SharedPrefUtil
import app.core.EditionAnalytics
import app.core.NetworkStatus
import app.edition.ui.EditionAdapter
import app.edition.ui.NavigationClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This activity handles back issues
 */
class BackIssueActivity : AppCompatActivity(), EditionAdapter.EditionClickListener {

    /**
     * The lateinit fields are set in onCreate, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBackIssueBinding
    lateinit var prefs: SharedPreferences
    lateinit var viewModel: OtagoViewModel
    /**
     * The adapter is built with the activity as its click listener, so taps on editions arrive in
     * onEditionClicked.
     */
    val adapter = EditionAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The column count comes from a resource, so it can differ by resource qualifier such as
        // screen size.
        val columnCount = resources.getInteger(R.integer.back_issues_column_count)
        binding.rv.layoutManager = GridLayoutManager(this, columnCount)
        binding.rv.adapter = adapter

        with(binding) {
            tvBackIssuesBack.setOnClickListener(NavigationClickListener(1, this@BackIssueActivity))
        }

        // This preference file supplies the USER_ID and ALLOW_CELLULAR_DOWNLOAD_KEY values read by
        // the click handlers.
        prefs = SharedPrefUtil.customPrefs(this, "SMEDIA_PREFERENCE_KEY")
        viewModel = ViewModelProvider(this, BaseViewModelFactory(application)).get(
            OtagoViewModel::class.java
        )

        // getStringExtra returns null when the extra is missing, and that null is passed on to the
        // loader unchanged.
        val publicationCode = intent.getStringExtra("publicationCode")
        // The back issues are loaded off the main thread.
        CoroutineScope(Dispatchers.IO).launch { BackIssuesLoader(this@BackIssueActivity, publicationCode).load() }
    }

    /**
     * Routes a tap by connection state: unavailable or NONE shows the no-internet error, WIFI
     * downloads, and CELLULAR downloads only if the user has allowed it. For example, on cellular
     * with the setting never saved, the default false opens the confirm dialog.
     */
    override fun onEditionClicked(editionView: OtagoEditionView) {
        val edition = editionView.edition

        val (networkType, isAvailable) = NetworkStatus.getConnectionState(application)
        // A missing key reads as false, so cellular downloads ask for confirmation until the
        // setting is stored as true.
        val allowCellularDownload = prefs.getBoolean("ALLOW_CELLULAR_DOWNLOAD_KEY", false)

        if (isAvailable) {
            when (networkType) {
                NetworkStatus.ConnectionType.WIFI -> startDownload(edition, editionView)
                NetworkStatus.ConnectionType.CELLULAR -> {
                    if (!allowCellularDownload) {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle(getString(R.string.cellular_download_title))
                        builder.setMessage(getString(R.string.cellular_download_desc))
                        builder.setPositiveButton(R.string.enable, EditionDownloadConfirmListener(this, editionView))
                        builder.setNegativeButton(R.string.cancel, DismissClickListener())
                        builder.show()
                    } else {
                        startDownload(edition, editionView)
                    }
                }
                // NONE while isAvailable is true ends in the same error dialog as the unavailable
                // branch.
                NetworkStatus.ConnectionType.NONE -> {
                    showErrorDialog(getString(R.string.no_internet), getString(R.string.no_internet_desc))
                }
            }
        } else {
            showErrorDialog(getString(R.string.no_internet), getString(R.string.no_internet_desc))
        }
    }

    /**
     * Free editions skip the login check, while paid editions need a stored user id.
     */
    fun startDownload(edition: EditionDB, editionView: OtagoEditionView) {
        if (edition.isFree) {
            editionView.onDownloadClick()
        } else {
            // The empty default makes a missing id count as logged out, and it is also what lets
            // the !! hold.
            val userId = prefs.getString("USER_ID", "")!!
            if (userId.isNotEmpty()) {
                editionView.onDownloadClick()
                // collect logs once for every publication the flow emits, so repeated emissions
                // log the download more than once.
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.getPublicationFromCode(edition.publicationCode).collect { publicationDB ->
                        EditionAnalytics.logEditionDownload(
                            edition.id,
                            edition.name,
                            publicationDB.code,
                            publicationDB.name
                        )
                    }
                }
            } else {
                // The login dialog can be cancelled by the back key or by touching outside it.
                val dialog = Dialog(this).apply {
                    setContentView(R.layout.dialog_login)
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                }
                val loginButton = dialog.findViewById<Button>(R.id.btn_login)
                val cancelButton = dialog.findViewById<Button>(R.id.btn_cancel)
                val emailEditText = dialog.findViewById<EditText>(R.id.et_email)
                val passwordEditText = dialog.findViewById<EditText>(R.id.et_password)
                val forgotPasswordTextView = dialog.findViewById<TextView>(R.id.tv_forgot_password)
                val termsAndConditionsTV = dialog.findViewById<TextView>(R.id.tv_contact)
                val loginProgressBar = dialog.findViewById<ProgressBar>(R.id.pb_login)

                dialog.show()
                // This runs after show, making the dialog as wide as the screen and as tall as its
                // content.
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                forgotPasswordTextView.setOnClickListener(RouterClickListener(1, this))
                termsAndConditionsTV.setOnClickListener(ActionClickListener(1, this))
                // The listener gets the input fields, both buttons, the progress bar, the dialog
                // and the edition view in a single call.
                loginButton.setOnClickListener(
                    LoginClickListener(
                        emailEditText,
                        passwordEditText,
                        loginButton,
                        cancelButton,
                        loginProgressBar,
                        this,
                        editionView,
                        dialog
                    )
                )
                cancelButton.setOnClickListener(DialogDismissClickListener(dialog, 0))
            }
        }
    }

    /**
     * Shows a dialog with one OK button whose listener is DialogDismissListener(0).
     */
    fun showErrorDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok, DialogDismissListener(0))
        builder.show()
    }

}
