package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_home, built by HomeActivity from its own lookup. The navigation host is not
 * kept: HomeActivity finds it through the fragment manager.
 */
public final class HomeBinding {
    private final ConstraintLayout rootView;
    public final BottomNavigationView bottomNav;

    public HomeBinding(ConstraintLayout rootView, BottomNavigationView bottomNav) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
    }

    public View getRoot() {
        return this.rootView;
    }
}
