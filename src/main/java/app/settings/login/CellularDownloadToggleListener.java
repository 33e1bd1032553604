/*
 * Writes the checked state of a switch to ALLOW_CELLULAR_DOWNLOAD_KEY in the settings fragment's
 * preferences.
 */
package app.settings.login;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.veldatra.otago.ui.SettingsFragment;
import com.dorvinor.reader.util.SharedPrefUtil;

public final class CellularDownloadToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public CellularDownloadToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPrefUtil util = SharedPrefUtil.INSTANCE;
        SharedPreferences prefs = fragment.prefs;
        util.set(prefs, "ALLOW_CELLULAR_DOWNLOAD_KEY", isChecked);
    }
}
