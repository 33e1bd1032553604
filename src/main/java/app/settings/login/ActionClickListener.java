/*
 * One click listener shared by many screens, where the int action picks what a click does. The
 * target is cast in each branch to the class that branch needs. Branches close or leave a screen,
 * open an email app, toggle delete mode in the library, start a login, route the first launch,
 * shrink article text or close a link box.
 */
package app.settings.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.digital.otago.R;
import com.veldatra.otago.ui.AutoDownloadFragment;
import com.veldatra.otago.ui.BackIssueActivity;
import com.veldatra.otago.ui.LibraryActivity;
import com.veldatra.otago.ui.LoginActivity;
import com.veldatra.otago.ui.SettingsFragment;
import com.veldatra.otago.ui.home.HomeActivity;
import com.veldatra.otago.ui.library.LibraryFragment;
import com.veldatra.otago.ui.personalize.PersonalizeActivity;
import com.dorvinor.reader.activity.ArticleFragment;
import com.dorvinor.reader.activity.LinkBoxActivity;
import com.dorvinor.reader.util.SharedPrefUtil;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener{
    /**
     * Chosen once at construction; it must be paired with a target of the class its branch casts
     * to.
     */
    public final int action;
    /**
     * Cast on every click, so a target of the wrong class throws ClassCastException only when the
     * view is tapped.
     */
    public final Object target;
    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Actions 7 and 9 and any action outside 0 to 10 have no screen that sets them, and do
        // nothing.
        switch (action){
            case 0: {
                AutoDownloadFragment fragment = (AutoDownloadFragment) target;
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 1: {
                BackIssueActivity activity = (BackIssueActivity) target;
                // ACTION_SENDTO with a mailto: URI offers only email apps, with the address taken
                // from the contact_us_url string.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + activity.getString(R.string.contact_us_url)));
                activity.startActivity(intent);
                return;
            }
            case 2: {
                LibraryActivity activity = (LibraryActivity) target;
                // The icon shows the state the toggle switches to.
                activity.binding.trashIcon.setImageResource(
                        activity.deleteMode ? R.drawable.trash : R.drawable.trash_enabled);
                // The flag is flipped only after the icon is chosen from its old value. For
                // example, with deleteMode false the enabled icon is shown and deleteMode becomes
                // true.
                activity.deleteMode = !activity.deleteMode;
                activity.adapter.editMode = activity.deleteMode;
                // Every row is rebound so that each one picks up the adapter's new editMode.
                activity.adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                LoginActivity activity = (LoginActivity) target;
                String email = activity.binding.emailInput.getText().toString();
                String password = activity.binding.passwordInput.getText().toString();
                // isBlank also rejects text made only of whitespace, so an email of "  " counts as
                // empty.
                if (!StringsKt.isBlank(email) && !StringsKt.isBlank(password)) {
                    // With the button gone, it cannot be tapped again while LoginTask runs.
                    activity.binding.loginButton.setVisibility(View.GONE);
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    new LoginTask(activity, email, password).launch();
                } else {
                    // No task starts, and the button and progress bar stay as they were.
                    Toast.makeText(activity, "Credentials cannot be blank", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                SettingsFragment fragment = (SettingsFragment) target;
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + fragment.getString(R.string.contact_us_url)));
                fragment.startActivity(intent);
                return;
            }
            case 5: {
                LibraryFragment fragment = (LibraryFragment) target;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 6: {
                PersonalizeActivity activity = (PersonalizeActivity) target;
                SharedPrefUtil util = SharedPrefUtil.INSTANCE;
                SharedPreferences preferences = util.customPrefs(activity, "SMEDIA_PREFERENCE_KEY");
                // A missing key defaults to true, so only the first launch opens HomeActivity, with
                // the login screen over it (back skips the login); the activity finishes either way.
                if (preferences.getBoolean("FIRST_LAUNCH", true)) {
                    // The flag is written before the activities start, so any later click only
                    // finishes this screen.
                    util.set(preferences, "FIRST_LAUNCH", Boolean.FALSE);
                    activity.startActivities(new Intent[]{new Intent(activity, HomeActivity.class), new Intent(activity, LoginActivity.class)});
                }
                activity.finish();
                return;
            }
            case 7:
                return;
            case 8:
                // The font change is handled by ArticleFragment itself, which gets the fragment
                // and the clicked view.
                ArticleFragment.decreaseFont((ArticleFragment) target, view);
                return;
            case 9:
                return;
            case 10:
                // Closing is handled by LinkBoxActivity, which gets the activity and the clicked
                // view.
                LinkBoxActivity.onCloseClick((LinkBoxActivity) target, view);
                return;
            default:
        }
    }

}
