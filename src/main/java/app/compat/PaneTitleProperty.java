/*
 * Adapts a view's accessibility pane title to the ViewTagProperty model, reading and writing it
 * through AccessibilityApi and keyed by the tag id tag_accessibility_pane_title.
 */
package app.compat;

import android.text.TextUtils;
import android.view.View;

import accessibility.AccessibilityApi;
import accessibility.ViewTagProperty;

import com.digital.otago.R;

public final class PaneTitleProperty extends ViewTagProperty {
    public PaneTitleProperty(Class cls) {
        super(R.id.tag_accessibility_pane_title, cls, 8, 28);
    }

    @Override
    public final Object getValue(View view) {
        return AccessibilityApi.getAccessibilityPaneTitle(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        AccessibilityApi.setAccessibilityPaneTitle(view, (CharSequence) obj);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        // TextUtils.equals compares by content and treats two nulls as equal, so an update is
        // reported only when the text changes, e.g. "A" to "B" or null to "A".
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
