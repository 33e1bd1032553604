/*
 * Adapts a view's screen-reader-focusable flag to the ViewTagProperty model, reading and writing
 * it as a Boolean through AccessibilityApi.
 */
package app.compat;

import android.view.View;

import accessibility.AccessibilityApi;
import accessibility.ViewTagProperty;

import com.digital.otago.R;

public final class ScreenReaderFocusableProperty extends ViewTagProperty {
    public ScreenReaderFocusableProperty() {
        // Unlike PaneTitleProperty, the value type is fixed to Boolean.class here rather than
        // passed in by the caller.
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final Object getValue(View view) {
        return AccessibilityApi.isScreenReaderFocusable(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        AccessibilityApi.setScreenReaderFocusable(view, (Boolean) obj);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        // An update is reported only when booleansEqual finds the old and new values different.
        return !ViewTagProperty.booleansEqual((Boolean) obj, (Boolean) obj2);
    }
}
