package app.home;

import android.util.Log;

import com.veldatra.otago.ui.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import navigation.NavigationController;
import navigation.NavigationDestination;

import databinding.HomeBinding;

import java.util.LinkedHashSet;
import java.util.Set;

/** Shows the bottom navigation bar only while a top-level destination is displayed. */
public final class BottomNavVisibilityListener implements NavigationController.DestinationListener {
    public final HomeActivity homeActivity;
    public final Set topLevelDestinations;

    /**
     * The set holds destination ids as boxed Integer values, so lookups box the destination id to
     * match.
     */
    public BottomNavVisibilityListener(HomeActivity homeActivity, LinkedHashSet topLevelDestinations) {
        this.homeActivity = homeActivity;
        this.topLevelDestinations = topLevelDestinations;
    }

    @Override
    public final void onDestinationChanged(NavigationController navController, NavigationDestination navDestination) {
        HomeActivity activity = this.homeActivity;
        Set set = this.topLevelDestinations;
        int defaultValue = HomeActivity.DEFAULT_VALUE;
        Log.d("HomeActivity", "WHEREAMI -> " + navDestination.getDisplayName());
        // Visibility 0 is VISIBLE and 8 is GONE, so the bar disappears and frees its space on
        // screens outside the set.
        HomeBinding binding = activity.binding;
        ((BottomNavigationView) binding.bottomNavigation).setVisibility(set.contains(Integer.valueOf(navDestination.id)) ? 0 : 8);
    }
}
