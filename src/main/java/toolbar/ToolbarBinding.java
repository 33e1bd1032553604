package toolbar;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.digital.otago.R;

/**
 * Binding for the toolbar layout included by the top-level screens: the library and refresh icons.
 */
public final class ToolbarBinding {
    private final View rootView;
    public final ImageView ivLibrary;
    public final ImageView ivRefresh;

    private ToolbarBinding(View rootView, ImageView ivLibrary, ImageView ivRefresh) {
        this.rootView = rootView;
        this.ivLibrary = ivLibrary;
        this.ivRefresh = ivRefresh;
    }

    /**
     * iv_library is checked before iv_refresh, so when both are missing the error names iv_library.
     */
    public static ToolbarBinding bind(View view) {
        int id = R.id.iv_library;
        ImageView ivLibrary = ViewBindings.findChildViewById(view, id);
        if (ivLibrary != null) {
            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(view, id);
            if (ivRefresh != null) {
                return new ToolbarBinding(view, ivLibrary, ivRefresh);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return this.rootView;
    }
}
