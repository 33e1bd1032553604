/*
 * Login screen built by hand from its layout. onCreate inflates it and checks each required child
 * in a fixed order, and only then builds the binding, shows the layout and wires the listeners.
 * The view model comes from a ViewModelLazy set up in the constructor with three function objects,
 * for the store, the factory and the creation extras. It is created on first access in onCreate,
 * and its news-stand editions are fed to a StateObserver.
 */
package com.veldatra.otago.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import com.digital.otago.R;
import com.dorvinor.newsstand.viewModel.BaseViewModelFactory;
import com.dorvinor.newsstand.viewModel.OtagoViewModel;

import observers.StateObserver;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.settings.login.ActionClickListener;
import app.settings.login.RouterClickListener;

import com.digital.otago.databinding.LoginBinding;

public final class LoginActivity extends AppCompatActivity {

    public final static int DEFAULT_VALUE = 0;
    /**
     * Resolved on the first getValue; the same instance is then returned for the rest of the
     * activity's life.
     */
    public final ViewModelLazy<OtagoViewModel> viewModelLazy;
    public LoginBinding binding;

    public LoginActivity() {

        // A local class, so that invoke can call the enclosing activity's getApplication.
        class ViewModelFactoryProducer extends Lambda implements Function0 {
            public ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Runs only when the lazy value is first read in onCreate, so the activity is
                // already attached to its application and not still in construction.
                final var application = getApplication();
                return new BaseViewModelFactory(application);
            }
        }

        final var viewModelProducer = new ViewModelStoreProvider(this);
        final var factoryProducer = new ViewModelFactoryProducer();
        final var extrasProducer = new CreationExtrasProvider(this);
        // Uses the activity's own store, so the view model survives configuration changes along
        // with that store.
        viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(OtagoViewModel.class),
                viewModelProducer,
                factoryProducer,
                extrasProducer
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            LayoutInflater inflater = this.getLayoutInflater();
            var resId = R.layout.activity_login;
            // Null parent with attachToRoot false: the root is returned unattached and later
            // passed to setContentView.
            View view = inflater.inflate(resId, (ViewGroup) null, false);

            // resId is overwritten before each lookup, so when a check fails it still holds the ID
            // that was missing and the error below names it. For example, if tv_email is absent,
            // resId equals R.id.tv_email when control falls through.
            resId = R.id.btn_login;
            final var btnLoginView = (View) ViewBindings.findChildViewById(view, resId);

            if (btnLoginView != null) {

                resId = R.id.et_email;
                final var etEmailView = (EditText) ViewBindings.findChildViewById(view, resId);

                if (etEmailView != null) {

                    resId = R.id.et_password;
                    EditText etPasswordView = ViewBindings.findChildViewById(view, resId);

                    if (etPasswordView != null) {

                        resId = R.id.iv_logo;
                        ImageView ivLogoView = ViewBindings.findChildViewById(view, resId);

                        if (ivLogoView != null) {

                            resId = R.id.pb_login;
                            ProgressBar pbLoginView = ViewBindings.findChildViewById(view, resId);

                            if (pbLoginView != null) {

                                resId = R.id.tv_bottom_text;
                                TextView tvBottomText = ViewBindings.findChildViewById(view, resId);

                                if (tvBottomText != null) {

                                    // Optional view, may be absent
                                    TextView tvContact = ViewBindings.findChildViewById(view, R.id.tv_contact);

                                    // tv_contact was looked up without updating resId, so only the
                                    // required views can end up named in the error.
                                    resId = R.id.tv_email;
                                    TextView tvEmail = ViewBindings.findChildViewById(view, resId);

                                    if (tvEmail != null) {

                                        resId = R.id.tv_forgot_password;
                                        TextView tvForgotPassword = ViewBindings.findChildViewById(view, resId);

                                        if (tvForgotPassword != null) {

                                            resId = R.id.tv_password;
                                            TextView tvPassword = ViewBindings.findChildViewById(view, resId);

                                            if (tvPassword != null) {

                                                resId = R.id.tv_subtitle;
                                                TextView tvSubtitle = ViewBindings.findChildViewById(view, resId);

                                                if (tvSubtitle != null) {

                                                    // The binding receives the root, the login button,
                                                    // both inputs, the progress bar, the contact text
                                                    // and the bottom text; tvContact may be null.
                                                    binding = new LoginBinding(
                                                            (ConstraintLayout) view,
                                                            btnLoginView,
                                                            etEmailView,
                                                            etPasswordView,
                                                            pbLoginView,
                                                            tvContact,
                                                            tvBottomText
                                                    );

                                                    // Shown only after every required view is found, so
                                                    // a layout that fails the checks is never displayed.
                                                    setContentView(view);

                                                    // Keeps a touch outside the window, for example when
                                                    // the activity is themed as a dialog, from finishing
                                                    // the activity.
                                                    setFinishOnTouchOutside(false);

                                                    // Created just before the first read of
                                                    // viewModelLazy, which builds the view model through
                                                    // the factory; the observer is tied to this
                                                    // activity's lifecycle.
                                                    final var loginObserver = new StateObserver(2, this);
                                                    ((OtagoViewModel) this.viewModelLazy.getValue()).getNewsStandEditions().observe(this, loginObserver);

                                                    final var contactView = this.binding.tvContact;

                                                    // Without this check, a layout lacking the contact
                                                    // link would throw here.
                                                    if (contactView != null) {
                                                        contactView.setOnClickListener(new RouterClickListener(3, this));
                                                    }

                                                    final var loginButton = this.binding.loginButton;

                                                    loginButton.setOnClickListener(new ActionClickListener(3, this));

                                                    // Returning here skips the error path, which is
                                                    // reached only when a required lookup fails.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Every failed check falls through to here; resId names the first missing view in
            // lookup order.
            final var resourceName = view.getResources().getResourceName(resId);
            final var message = "Missing required view with ID: ".concat(resourceName);
            throw new NullPointerException(message);
        }
    }

}
