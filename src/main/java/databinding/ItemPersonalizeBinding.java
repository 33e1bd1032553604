/*
 * Binds one publication row of the personalize list. bind looks up the row's two required children
 * by id and throws if either is absent. inflate builds the row from its layout, adds it to the
 * parent only when asked, and then binds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.digital.otago.R;

/**
 * Binding for item_personalize: a publication's name and its selection icon.
 */
public final class ItemPersonalizeBinding {
    private final LinearLayout rootView;
    public final TextView name;
    public final ImageView selectionIcon;

    private ItemPersonalizeBinding(LinearLayout rootView, TextView name, ImageView selectionIcon) {
        this.rootView = rootView;
        this.name = name;
        this.selectionIcon = selectionIcon;
    }

    /**
     * id always holds the id looked up last, so the exception names the child that was missing.
     * tv_publication_name is checked first, so when both are absent the message names it.
     */
    public static ItemPersonalizeBinding bind(View view) {
        int id = R.id.tv_publication_name;
        TextView name = ViewBindings.findChildViewById(view, id);
        if (name != null) {
            id = R.id.iv_selection;
            ImageView selectionIcon = ViewBindings.findChildViewById(view, id);
            if (selectionIcon != null) {
                // The cast needs the layout's root to be a LinearLayout; any other root throws
                // ClassCastException here.
                return new ItemPersonalizeBinding((LinearLayout) view, name, selectionIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemPersonalizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attachToRoot false, so inflate returns the row itself rather
        // than the parent, and bind then searches the row.
        View view = inflater.inflate(R.layout.item_personalize, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
