/*
 * Holds the personalize screen's views in one object so the activity reaches them as fields. The
 * activity finds each view and passes it to the public constructor. These are the save button, the
 * progress bar, the list, a text view and the select-all control. getRoot returns the layout's
 * ConstraintLayout as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_personalize, built by PersonalizeActivity from its own lookups. The title
 * view is checked there but not kept.
 */
public final class PersonalizeBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton saveButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final TextView selectAllButton;

    /**
     * The constructor stores its arguments as given and checks none of them, so every lookup and
     * null check happens in the caller.
     */
    public PersonalizeBinding(ConstraintLayout rootView, MaterialButton saveButton, ProgressBar progressBar,
            RecyclerView recyclerView, TextView textView, TextView selectAllButton) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.selectAllButton = selectAllButton;
    }

    public View getRoot() {
        return this.rootView;
    }
}
