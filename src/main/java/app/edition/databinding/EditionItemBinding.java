/*
 * Wraps an inflated item_edition view, looking up its edition tile and its name text by id once so
 * that a view holder can reuse them. inflate always inflates unattached, adds the view to the
 * parent only when asked, then hands it to bind. bind checks the two views in order and throws for
 * the first one missing.
 */
package app.edition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.digital.otago.R;
import com.dorvinor.newsstand.view.OtagoEditionView;

/**
 * Binding for item_edition: one tile of Today's Paper's publication grid.
 */
public final class EditionItemBinding {
    private final LinearLayout rootView;
    public final OtagoEditionView baseEdition;
    public final TextView publicationName;

    private EditionItemBinding(LinearLayout rootView, OtagoEditionView baseEdition, TextView publicationName) {
        this.rootView = rootView;
        this.baseEdition = baseEdition;
        this.publicationName = publicationName;
    }

    public static EditionItemBinding bind(View view) {
        // id always holds the id last looked up, so the exception message names the view that was
        // not found.
        int id = R.id.base_edition;
        OtagoEditionView baseEdition = ViewBindings.findChildViewById(view, id);
        if (baseEdition != null) {
            id = R.id.publication_name;
            TextView publicationName = ViewBindings.findChildViewById(view, id);
            if (publicationName != null) {
                // The cast throws ClassCastException if the layout's root is not a LinearLayout.
                return new EditionItemBinding((LinearLayout) view, baseEdition, publicationName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static EditionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate. The view is added explicitly below, so the
        // parent must not be null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_edition, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
