/*
 * Routes a click to one of several screens' handlers, chosen by actionId, with target holding the
 * object that handler acts on. Each case casts target to the type it expects, so whoever creates
 * the listener must pair actionId and target; a mismatch fails with a ClassCastException only when
 * the click happens. The cases cover opening an edition, back navigation, the library edit-mode
 * toggle, selecting all publications and several reader actions.
 */
package app.edition.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.personalize.coroutines.PersonalizeViewModel;
import app.personalize.coroutines.SelectAllPublicationsCoroutine;

import kotlin.jvm.internal.Intrinsics;

import com.digital.otago.R;
import com.veldatra.otago.ui.BackIssueActivity;
import com.veldatra.otago.ui.LibraryActivity;
import com.veldatra.otago.ui.MessageNotificationFragment;
import com.veldatra.otago.ui.library.LibraryFragment;
import com.veldatra.otago.ui.personalize.PersonalizeActivity;
import com.dorvinor.newsstand.view.OtagoEditionView;
import com.dorvinor.reader.activity.ArticleFragment;
import com.dorvinor.reader.activity.LinkBoxActivity;
import com.dorvinor.reader.activity.ReaderActivity;
import com.dorvinor.reader.viewModel.ReaderViewModel;

import com.digital.otago.databinding.LibraryBinding;
import databinding.PersonalizeBinding;

public final class NavigationClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Its type depends on actionId: e.g. 0 expects an EditionAdapter.EditionViewHolder, 4 a
     * LibraryFragment, 5 a PersonalizeActivity, 7 a ReaderViewModel.
     */
    public final Object target;

    public NavigationClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any other actionId falls through to the default ReaderActivity branch.
        switch (this.actionId) {
            case 0: {
                // Hands the holder's base edition view to the holder's own click listener.
                EditionAdapter.EditionViewHolder editionViewHolder = (EditionAdapter.EditionViewHolder) this.target;
                Intrinsics.checkNotNullParameter(editionViewHolder, "this$0");
                EditionAdapter.EditionClickListener listener = editionViewHolder.listener;
                OtagoEditionView editionView = (OtagoEditionView) editionViewHolder.binding.baseEdition;
                Intrinsics.checkNotNullExpressionValue(editionView, "binding.baseEdition");
                listener.onEditionClicked(editionView);
                return;
            }
            case 1: {
                // Cases 1 and 2 differ only in the activity type they expect; both defer to that
                // activity's back handling.
                ComponentActivity activity = (BackIssueActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 2: {
                ComponentActivity activity = (LibraryActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 3: {
                Fragment fragment = (MessageNotificationFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A detached fragment has no activity, and then the click does nothing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 4: {
                LibraryFragment libraryFragment = (LibraryFragment) this.target;
                Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
                ImageView trashIcon;
                int iconRes;
                // isInitialized serves here as the edit-mode flag: when it is already true the
                // plain trash icon is restored, when false the enabled icon is shown, and only
                // afterwards is the flag flipped.
                if (libraryFragment.isInitialized) {
                    LibraryBinding libraryBinding = libraryFragment.binding;
                    if (libraryBinding == null) {
                        // A click before the binding is set throws an uninitialized-property error
                        // rather than a bare null dereference.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    trashIcon = libraryBinding.trashIcon;
                    iconRes = R.drawable.trash;
                } else {
                    LibraryBinding libraryBinding = libraryFragment.binding;
                    if (libraryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    trashIcon = libraryBinding.trashIcon;
                    iconRes = R.drawable.trash_enabled;
                }
                trashIcon.setImageResource(iconRes);
                // Example: flag false gives icon trash_enabled, then the flag and the adapter's
                // editMode both become true and every row is rebound.
                boolean enabled = !libraryFragment.isInitialized;
                libraryFragment.isInitialized = enabled;
                LibraryEditionAdapter libraryEditionAdapter = libraryFragment.adapter;
                libraryEditionAdapter.editMode = enabled;
                libraryEditionAdapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                final PersonalizeActivity personalizeActivity = (PersonalizeActivity) this.target;
                Intrinsics.checkNotNullParameter(personalizeActivity, "this$0");
                TextView selectAllButton;
                int textRes;
                // Unlike case 4, the flag is flipped first, so true now means everything is being
                // selected and the button offers "deselect all".
                boolean selectAll = !personalizeActivity.isInitialized;
                personalizeActivity.isInitialized = selectAll;
                if (selectAll) {
                    PersonalizeBinding personalizeBinding = personalizeActivity.binding;
                    if (personalizeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    selectAllButton = personalizeBinding.selectAllButton;
                    textRes = R.string.deselect_all;
                } else {
                    PersonalizeBinding personalizeBinding = personalizeActivity.binding;
                    if (personalizeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    selectAllButton = personalizeBinding.selectAllButton;
                    textRes = R.string.select_all;
                }
                selectAllButton.setText(personalizeActivity.getString(textRes));
                PersonalizeViewModel viewModel = personalizeActivity.getViewModel();
                // Reads the already flipped flag, so the coroutine gets the same value the button
                // text was chosen from; launching in the view model's scope ties its lifetime to
                // the view model rather than to this click.
                final boolean selected = personalizeActivity.isInitialized;
                new SelectAllPublicationsCoroutine(viewModel, selected).launchIn(ViewModelKt.getViewModelScope(viewModel));
                return;
            }
            case 7:
                // Cases 7, 9 and the default delegate to static handlers on the target's class and
                // pass along the clicked view.
                ArticleFragment.closeViewer((ReaderViewModel) this.target, view);
                return;
            case 9:
                LinkBoxActivity.onRefreshClick((LinkBoxActivity) this.target, view);
                return;
            default:
                ReaderActivity.onExitClick((ReaderActivity) this.target, view);
                return;
        }
    }
}
