/*
 * Handles the confirm button of a reset dialog: it wipes every preference, writes FIRST_LAUNCH
 * back as false, and then has the fragment refresh its login state.
 */
package app.settings.login;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.veldatra.otago.ui.SettingsFragment;
import com.dorvinor.reader.util.SharedPrefUtil;

public final class ClearPrefsListener implements DialogInterface.OnClickListener{
    public final SettingsFragment fragment;

    public ClearPrefsListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences prefs = fragment.prefs;
        // apply() clears the in-memory values at once and writes them to disk in the background.
        prefs.edit().clear().apply();
        SharedPrefUtil util = SharedPrefUtil.INSTANCE;
        // Clearing must not bring back the first-launch flow.
        util.set(fragment.prefs, "FIRST_LAUNCH", Boolean.FALSE);
        // The refresh comes last, so it reads the cleared preferences.
        fragment.refreshLoginState();
    }
}
