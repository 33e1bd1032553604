package app.settings.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.digital.otago.R;
import com.veldatra.otago.ui.AutoDeleteFragment;
import com.veldatra.otago.ui.BackIssueActivity;
import com.veldatra.otago.ui.LibraryActivity;
import com.veldatra.otago.ui.LoginActivity;
import com.veldatra.otago.ui.SettingsFragment;
import com.veldatra.otago.ui.WebActivity;
import com.veldatra.otago.ui.library.LibraryFragment;
import com.veldatra.otago.ui.today.TodayPaperFragment;
import com.dorvinor.newsstand.view.NineEditionView;
import com.dorvinor.newsstand.view.WanEditionView;
import com.dorvinor.reader.activity.ArticleFragment;
import com.dorvinor.reader.activity.ReaderActivity;
import com.dorvinor.reader.activity.VideoActivity;

import navigation.NavigationHelper;

/**
 * One listener class for many screens: action picks the behaviour, and target must have the type
 * that case casts to, or the click throws ClassCastException.
 */
public final class RouterClickListener implements View.OnClickListener{
    public final int action;
    public final Object target;
    public RouterClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any action outside 0 to 10 falls to the default branch, which needs a VideoActivity
        // target.
        switch (action){
            case 0: {
                AutoDeleteFragment fragment = (AutoDeleteFragment) target;
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 1: {
                BackIssueActivity activity = (BackIssueActivity) target;
                // Opens the forgot-password page in WebActivity, passed under the "url" extra.
                activity.startActivity(new Intent(activity, WebActivity.class)
                        .putExtra("url", activity.getString(R.string.forgot_password_url)));
                return;
            }
            case 2: {
                LibraryActivity activity = (LibraryActivity) target;
                activity.onBackPressed();
                return;
            }
            case 3: {
                LoginActivity activity = (LoginActivity) target;
                // ACTION_SENDTO with a mailto URI offers only email apps; contact_us_url must be a
                // bare address, since "mailto:" is prefixed to it.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + activity.getString(R.string.contact_us_url)));
                activity.startActivity(intent);
                return;
            }
            case 4: {
                SettingsFragment fragment = (SettingsFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), WebActivity.class)
                        .putExtra("url", fragment.getString(R.string.forgot_password_url)));
                return;
            }
            case 5: {
                LibraryFragment fragment = (LibraryFragment) target;
                // Goes back through the navigation controller rather than the activity.
                NavigationHelper.findController(fragment).goBack();
                return;
            }
            case 6: {
                TodayPaperFragment fragment = (TodayPaperFragment) target;
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + fragment.getString(R.string.contact_us_url)));
                fragment.startActivity(intent);
                return;
            }
            case 7:
                // Actions 7 to 10 hand the click to a static handler on the target's class, with
                // the clicked view.
                NineEditionView.setEdition$lambda$2$lambda$0((NineEditionView) target, view);
                return;
            case 8:
                WanEditionView.setEdition$lambda$4$lambda$0((WanEditionView) target, view);
                return;
            case 9:
                ArticleFragment.onViewCreated$lambda$0((ArticleFragment) target, view);
                return;
            case 10:
                ReaderActivity.setOnClickListeners$lambda$3$lambda$0((ReaderActivity) target, view);
                return;
            default:
                VideoActivity.setOnClickListeners$lambda$3$lambda$0((VideoActivity) target, view);
        }
    }

}
