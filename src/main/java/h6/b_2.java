package h6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Forwarder under the mangled name that the view bindings call: androidx.viewbinding.ViewBindings. */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T C(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
