package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.network.Resource;
import com.veldatra.otago.ui.LibraryActivity;
import com.veldatra.otago.ui.LoginActivity;
import com.veldatra.otago.ui.library.LibraryFragment;

import java.util.List;

/**
 * One observer for several screens, in the scheme of the click listeners: kind picks the case,
 * and target must have that case's type. Kinds 1 (LibraryActivity) and 3 (LibraryFragment) show
 * the downloaded editions; kind 2 (LoginActivity) closes the login screen, uncovering the home
 * screen, once the news-stand has arrived after a login.
 */
public final class StateObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                LibraryActivity activity = (LibraryActivity) target;
                activity.adapter.setEditions((List<EditionDB>) value);
                activity.adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                if (((Resource<?>) value).getStatus() == Resource.Status.SUCCESS) {
                    activity.binding.progressBar.setVisibility(View.GONE);
                    activity.finish();
                }
                return;
            }
            default: {
                LibraryFragment fragment = (LibraryFragment) target;
                fragment.adapter.setEditions((List<EditionDB>) value);
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
