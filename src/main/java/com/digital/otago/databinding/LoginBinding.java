package com.digital.otago.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for activity_login, built by LoginActivity from its own lookups. tvContact is optional;
 * errorText is tv_bottom_text, where a failed login is told.
 */
public final class LoginBinding {
    public final ConstraintLayout root;
    public final View loginButton;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final ProgressBar progressBar;
    public final TextView tvContact;
    public final TextView errorText;

    public LoginBinding(ConstraintLayout root, View loginButton, EditText emailInput, EditText passwordInput,
                        ProgressBar progressBar, TextView tvContact, TextView errorText) {
        this.root = root;
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.tvContact = tvContact;
        this.errorText = errorText;
    }
}
