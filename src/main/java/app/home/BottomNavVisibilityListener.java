/*
 * Watches navigation destination changes on the home screen. It shows the bottom bar when the new
 * destination's id is in the given set and hides it otherwise. Each change is also logged with the
 * destination's display name.
 */
package app.home;

import android.os.Bundle;
import android.util.Log;

import com.veldatra.otago.ui.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import databinding.HomeBinding;

import java.util.LinkedHashSet;
import java.util.Set;

/** Shows the bottom navigation bar only while a top-level destination is displayed. */
public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final HomeActivity homeActivity;
    public final Set topLevelDestinations;

    public BottomNavVisibilityListener(HomeActivity homeActivity, LinkedHashSet topLevelDestinations) {
        this.homeActivity = homeActivity;
        this.topLevelDestinations = topLevelDestinations;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        HomeActivity activity = this.homeActivity;
        Set set = this.topLevelDestinations;
        Log.d("HomeActivity", "WHEREAMI -> " + navDestination.getDisplayName());
        // The bar's visibility below is 0 (View.VISIBLE) or 8 (View.GONE), so the bar leaves the
        // layout. The set holds boxed Integer ids, so the destination id is boxed before the
        // lookup.
        HomeBinding binding = activity.binding;
        ((BottomNavigationView) binding.bottomNav).setVisibility(set.contains(Integer.valueOf(navDestination.getId())) ? 0 : 8);
    }
}
