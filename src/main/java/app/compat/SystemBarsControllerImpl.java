/*
 * Switches the status and navigation bars of one window between light and dark appearance. Each
 * setter writes the matching appearance bit on the window's WindowInsetsController and the
 * matching bit in the decor view's system UI visibility. The controller is fetched once, at
 * construction.
 */
package app.compat;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import collection.ListenerMap;
import systembars.SystemBarsController;

public final class SystemBarsControllerImpl extends SystemBarsController {
    /**
     * Captured in the constructor from the window and never refreshed.
     */
    public final WindowInsetsController controller;

    /**
     * Not final; the null checks below skip only the decor-view update, and the controller call
     * still runs.
     */
    public Window window;

    public SystemBarsControllerImpl(Window window) {
        super();
        WindowInsetsController insetsController = window.getInsetsController();
        new ListenerMap<>();
        this.controller = insetsController;
        this.window = window;
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        // The legacy light-navigation-bar visibility flag is kept in sync with the appearance flag.
        if (light) {
            Window window = this.window;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            this.controller.setSystemBarsAppearance(16, 16);
            return;
        }
        Window window2 = this.window;
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            // -17 is ~16, so the AND clears only bit 16 and keeps every other visibility flag.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        // With appearance 0 and mask 16, only that appearance bit is cleared; the status-bar bit 8
        // is left as it was.
        this.controller.setSystemBarsAppearance(0, 16);
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        // The legacy light-status-bar visibility flag is kept in sync with the appearance flag.
        if (light) {
            Window window = this.window;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            this.controller.setSystemBarsAppearance(8, 8);
            return;
        }
        Window window2 = this.window;
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            // -8193 is ~8192, so only that one visibility bit is cleared.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        // Mask 8 confines the change to the status-bar bit, leaving the navigation-bar bit 16
        // untouched.
        this.controller.setSystemBarsAppearance(0, 8);
    }
}
