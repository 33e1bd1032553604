/*
 * Shows a list of publications. onCreate inflates the layout, checks each required child view and
 * builds the binding. It then sets up the list with the adapter and the two button listeners.
 * Finally it launches an observer coroutine in the lifecycle scope and a load coroutine in the
 * view model's scope. The adapter, built in the constructor, reports each PublicationDB it is
 * given through a callback to the view model's updatePublication. The PersonalizeViewModel is
 * created lazily through a ViewModelFactory made from the application, with store and extras taken
 * from this activity.
 */
package com.veldatra.otago.ui.personalize;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.edition.ui.NavigationClickListener;
import adapters.PersonalizeAdapter;

import com.digital.otago.R;
import com.google.android.material.button.MaterialButton;
import com.dorvinor.newsstand.db.PublicationDB;

import databinding.PersonalizeBinding;

import app.core.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.settings.login.ActionClickListener;

import app.personalize.coroutines.PersonalizeViewModel;
import app.personalize.coroutines.PublicationsLoadCoroutine;
import app.personalize.coroutines.ViewModelObserverCoroutine;

public final class PersonalizeActivity extends AppCompatActivity {
    public static final int NONE;
    public PersonalizeBinding binding;
    public boolean isInitialized;
    public final PersonalizeAdapter adapter;
    public final ViewModelLazy viewModel;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_personalize, null, false);
        // missingId always holds the ID being checked next, so when a lookup fails the exception
        // below names exactly that view. For example, a missing progress bar leaves missingId at
        // progress_bar.
        int missingId = R.id.btn_save_personalize;
        MaterialButton saveButton = ViewBindings.findChildViewById(view, R.id.btn_save_personalize);
        if (saveButton != null) {
            missingId = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar != null) {
                missingId = R.id.rv_personalize;
                RecyclerView personalizeList = ViewBindings.findChildViewById(view, R.id.rv_personalize);
                if (personalizeList != null) {
                    missingId = R.id.textView;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.textView);
                    if (textView != null) {
                        missingId = R.id.tv_personalize_title;
                        // The title view must exist but is not passed to the binding.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_personalize_title) != null) {
                            missingId = R.id.tv_select_all;
                            TextView selectAllText = ViewBindings.findChildViewById(view, R.id.tv_select_all);
                            if (selectAllText != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // This point is reached only when all six lookups succeeded.
                                binding = new PersonalizeBinding(root, saveButton, progressBar, personalizeList,
                                        textView, selectAllText);
                                setContentView(root);

                                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                // A fixed size lets the RecyclerView skip relaying itself out when
                                // the adapter's contents change.
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setAdapter(adapter);

                                ((MaterialButton) binding.saveButton).setOnClickListener(new ActionClickListener(6, this));
                                binding.selectAllButton.setOnClickListener(new NavigationClickListener(5, this));
                                // Launched in the lifecycle scope, this observer is cancelled when
                                // the activity is destroyed, including on recreation.
                                new ViewModelObserverCoroutine(this).launchIn(LifecycleOwnerKt.getLifecycleScope(this));
                                // Load the publications in the view model's scope.
                                PersonalizeViewModel personalizeViewModel = getViewModel();
                                // The view model scope is cancelled only when the view model is
                                // cleared, so a configuration change does not cut the load short.
                                new PublicationsLoadCoroutine(personalizeViewModel)
                                        .launchIn(ViewModelKt.getViewModelScope(personalizeViewModel));
                                // Returning here keeps the exception below for the failure path
                                // only.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the first missing view, in the same format
        // HomeActivity uses.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public PersonalizeActivity() {
        final class PublicationUpdateCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object item) {
                // The adapter passes an Object; anything other than a PublicationDB throws
                // ClassCastException here.
                PublicationDB publication = (PublicationDB) item;
                PersonalizeActivity activity = PersonalizeActivity.this;
                activity.getViewModel().updatePublication(publication);
                // Function1 must return a value, so Unit stands for no result.
                return Unit.INSTANCE;
            }

            public PublicationUpdateCallback() {
                super(1);
            }
        }
        // The callback calls getViewModel only when invoked, so building it here, before onCreate,
        // does not touch the view model.
        adapter = new PersonalizeAdapter(new PublicationUpdateCallback());
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            public ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Application application = PersonalizeActivity.this.getApplication();
                // ViewModelLazy calls this only when the store holds no PersonalizeViewModel yet.
                // It relies on getApplication, which is set once the activity is attached.
                return new ViewModelFactory(application);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // Nothing is created here; the first getViewModel call runs the store, factory and extras
        // producers.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PersonalizeViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(this));
    }

    /**
     * After the first call, this returns the instance cached by ViewModelLazy.
     */
    public final PersonalizeViewModel getViewModel() {
        return (PersonalizeViewModel) viewModel.getValue();
    }
}
