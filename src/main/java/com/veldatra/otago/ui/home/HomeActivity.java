/*
 * Hosts the home screen. onCreate inflates the layout, checks for the bottom navigation view and
 * ties it to the navigation controller of the nav host fragment. It then registers a destination
 * listener holding four destination IDs and calls launchHomeStateObserver. onNewIntent turns an
 * intent into a navigation: a notification parcelable goes to the message screen, and a non-empty
 * article string goes to the news feed. On a fresh start, onCreate also routes the launching
 * intent through onNewIntent. The PublicationsViewModel is built lazily by ViewModelLazy from
 * three producer objects bound to this activity.
 */
package com.veldatra.otago.ui.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import com.digital.otago.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.dorvinor.reader.util.SharedPrefUtil;

import databinding.HomeBinding;

import app.home.BottomNavVisibilityListener;
import app.home.PublicationsViewModel;
import app.home.ViewModelObserverJobKt;

import java.util.LinkedHashSet;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

import notification.NotificationMessage;

public final class HomeActivity extends AppCompatActivity {
    public static final int NONE;
    public HomeBinding binding;
    public final ViewModelLazy viewModel;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The view is inflated with a null parent and attachToRoot false, so it joins the window
        // only through setContentView below.
        View view = layoutInflater.inflate(R.layout.activity_home, null, false);
        BottomNavigationView bottomNav = ViewBindings.findChildViewById(view, R.id.bottom_nav);
        // The bottom navigation is the one required child. If the layout lacks it, the exception
        // message gives that ID's resource name, and onCreate stops before setContentView.
        if (bottomNav == null) {
            String resourceName = view.getResources().getResourceName(R.id.bottom_nav);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new HomeBinding(root, bottomNav);
        setContentView(root);
        SharedPrefUtil.INSTANCE.customPrefs(this, "SMEDIA_PREFERENCE_KEY");
        // Phones are locked to portrait. When the isTablet boolean resource is true, the requested
        // orientation is left unchanged.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // This is valid only after setContentView, which creates the nav host fragment from the
        // layout. If no fragment has that ID, the cast yields null and getNavController throws
        // NullPointerException.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Keep the bottom navigation in sync with the navigation controller.
        NavigationBarView navigationBar = (BottomNavigationView) binding.bottomNav;
        NavigationUI.setupWithNavController(navigationBar, navController);
        // The loop bound of 4 and the capacity hint are written out rather than taken from the
        // array length. Adding or removing an ID here therefore means changing both of them too.
        // The LinkedHashSet keeps insertion order and drops duplicate IDs.
        Integer[] destinationIds = {R.id.todayPaperFragment, R.id.newsFeedFragment, R.id.settingsFragment,
                R.id.messageNotificationFragment};
        LinkedHashSet<Integer> destinations = new LinkedHashSet<>(MapsKt.mapCapacity(4));
        for (int i = 0; i < 4; i++) {
            destinations.add(destinationIds[i]);
        }
        // The listener receives this activity and the set, and is called on each destination
        // change of the controller.
        navController.addOnDestinationChangedListener(new BottomNavVisibilityListener(this, destinations));
        ViewModelObserverJobKt.launchHomeStateObserver(this);
        // A notification that starts the app arrives here, not in onNewIntent.
        if (savedInstanceState == null) {
            // A non-null savedInstanceState means the activity is being recreated, so the
            // launching intent, which was already handled once, is not replayed.
            onNewIntent(getIntent());
        }
    }

    public HomeActivity() {
        // The view model is not created here. ViewModelLazy calls the store, factory and extras
        // producers on the first getValue, when the activity's ViewModelStore is available.
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PublicationsViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(this));
    }

    public final PublicationsViewModel getViewModel() {
        // The first call creates the instance or fetches it from the store. Later calls return the
        // cached value, and the store keeps the same instance across configuration changes.
        return (PublicationsViewModel) viewModel.getValue();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            NotificationMessage messageNotification = null;
            Parcelable parcelableExtra;
            // From API 33 the class-typed getParcelableExtra is used. Older levels read the extra
            // untyped and keep it only if it is a NotificationMessage, so a different parcelable
            // becomes null rather than throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intent.getParcelableExtra("extraNotificationMessage", NotificationMessage.class);
            } else {
                Parcelable rawExtra = intent.getParcelableExtra("extraNotificationMessage");
                parcelableExtra = (NotificationMessage) (!(rawExtra instanceof NotificationMessage) ? null : rawExtra);
            }
            if (parcelableExtra instanceof NotificationMessage) {
                messageNotification = (NotificationMessage) parcelableExtra;
            }
            // A notification message takes priority: the articleContent string extra is read only
            // when no message is present. The message itself is passed on under the articleContent
            // key.
            if (messageNotification != null) {
                NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
                Bundle bundle = new Bundle();
                bundle.putParcelable("articleContent", messageNotification);
                navController.navigate(R.id.messageNotificationFragment, bundle);
            } else {
                String articleEdition = intent.getStringExtra("articleContent");
                // A null or empty string leaves the current destination unchanged. For example, an
                // intent whose articleContent is the empty string navigates nowhere.
                if (articleEdition != null && articleEdition.length() != 0) {
                    NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
                    Bundle bundle = new Bundle();
                    bundle.putString("articleContent", articleEdition);
                    navController.navigate(R.id.newsFeedFragment, bundle);
                }
            }
        }
    }
}
