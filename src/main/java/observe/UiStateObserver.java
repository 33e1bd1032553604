/*
 * Keeps Today's Paper in step with its view model. For a RenderState it toggles the refresh
 * indicators, binds the hero edition and fills the tile list with each publication's newest
 * edition. On a download request it then checks entitlement and network and either prompts,
 * downloads or explains the network error. For a ViewEvent it closes the login dialog on success,
 * or restores its buttons on failure. Flags on the view model make each prompt or download happen
 * once per request, even when LiveData replays the last state.
 */
package observe;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.digital.otago.R;
import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.db.PublicationAndEdition;
import com.dorvinor.newsstand.db.PublicationWithEditions;
import com.veldatra.otago.ui.today.TodayPaperFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.edition.CellularDownloadListener;
import app.edition.DismissDialogListener;
import app.edition.EntitlementStatus;
import app.edition.NetworkStatus;
import app.edition.RenderState;
import app.edition.TodayPaperViewModel;
import app.edition.ViewEvent;
import databinding.FragmentTodaysPaperBinding;

/**
 * Today's Paper's two observers, in the scheme of the click listeners: kind 4 renders the view
 * model's RenderState, kind 2 answers the login dialog's ViewEvents.
 */
public final class UiStateObserver implements Observer<Object> {
    public final int kind;
    public final TodayPaperFragment fragment;

    public UiStateObserver(int kind, TodayPaperFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Any kind other than 2 is treated as a RenderState; a value of the other type throws
        // ClassCastException.
        if (this.kind == 2) {
            onViewEvent((ViewEvent) value);
        } else {
            onRenderState((RenderState) value);
        }
    }

    private void onRenderState(RenderState state) {
        FragmentTodaysPaperBinding binding = this.fragment.binding;
        // While fetching, only the pull-to-refresh spinner changes; the previous content stays.
        if (state instanceof RenderState.FetchingState) {
            binding.srl.setRefreshing(true);
            return;
        }
        // Every state other than fetching stops both the spinner and the toolbar refresh icon's
        // animation, even one that is not LoadedState.
        binding.srl.setRefreshing(false);
        this.fragment.requireView().findViewById(R.id.iv_refresh).clearAnimation();
        if (!(state instanceof RenderState.LoadedState)) {
            return;
        }
        RenderState.LoadedState loaded = (RenderState.LoadedState) state;
        this.fragment.bindEdition(loaded.edition);
        // One tile a publication: its newest edition, by release date as the hero is chosen (the
        // editions come in the order they were stored).
        List<PublicationAndEdition> tiles = new ArrayList<>();
        // A publication with no editions gets no tile. For example, editions stored as 10, 12 and
        // 11 March give a tile for 12 March.
        for (PublicationWithEditions publication : loaded.publicationList) {
            if (!publication.getEditions().isEmpty()) {
                tiles.add(new PublicationAndEdition(publication.getPublicationDb(),
                        Collections.max(publication.getEditions(), Comparator.comparing(EditionDB::getReleaseDate))));
            }
        }
        // The whole list is resubmitted on every loaded state.
        this.fragment.getAdapter().submit(tiles);

        EntitlementStatus entitlement = loaded.entitlementStatus;
        NetworkStatus network = loaded.networkStatus;
        // Only a download request carries an entitlement. LiveData hands the last state to every
        // new view, so the view model's flags keep each prompt and download to one a request.
        if (entitlement == null || network == null) {
            return;
        }
        TodayPaperViewModel viewModel = this.fragment.getViewModel();
        // A logged-in user without entitlement gets a toast each time such a state arrives,
        // because no flag guards it. A logged-out user sees the login dialog once, until the flag
        // is reset.
        if (!entitlement.isUserEntitledToEdition) {
            if (entitlement.isLoggedIn) {
                Toast.makeText(this.fragment.requireContext(), R.string.not_entitled, Toast.LENGTH_LONG).show();
            } else if (!viewModel.isLoginShown()) {
                viewModel.setLoginShown(true);
                this.fragment.getLoginDialog().show();
            }
            return;
        }
        // Entitled and connected: the edition view's download click runs once per request.
        if (network.isConnected) {
            if (!viewModel.isDownloadDone()) {
                viewModel.setDownloadDone(true);
                binding.editionView.onDownloadClick();
            }
            return;
        }
        // Not connected: the error dialog appears once per request.
        if (viewModel.isNetworkErrorShown()) {
            return;
        }
        viewModel.setNetworkErrorShown(true);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.fragment.requireContext())
                .setTitle(network.errorTitle)
                .setMessage(network.errorMessage);
        // With a connection the only block is cellular data: the user may allow it here.
        if (network.errorTitle.equals(this.fragment.getString(R.string.cellular_download_title))) {
            // Enable passes true to CellularDownloadListener, while the plain OK button below
            // passes false.
            dialog.setPositiveButton(R.string.enable, new CellularDownloadListener(true, this.fragment))
                    .setNegativeButton(R.string.cancel, new DismissDialogListener());
        } else {
            dialog.setPositiveButton(R.string.ok, new CellularDownloadListener(false, this.fragment));
        }
        dialog.show();
    }

    /**
     * Events other than LoginSuccess, LoginFailed and InvalidCustomer are ignored.
     */
    private void onViewEvent(ViewEvent event) {
        if (event instanceof ViewEvent.LoginSuccess) {
            this.fragment.getLoginDialog().dismiss();
        } else if (event instanceof ViewEvent.LoginFailed || event instanceof ViewEvent.InvalidCustomer) {
            // After a failure the login and cancel buttons reappear and the spinner hides,
            // returning the dialog to its input state.
            Dialog loginDialog = this.fragment.getLoginDialog();
            Button loginButton = loginDialog.findViewById(R.id.btn_login);
            Button cancelButton = loginDialog.findViewById(R.id.btn_cancel);
            ProgressBar progressBar = loginDialog.findViewById(R.id.pb_login);
            loginButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this.fragment.requireContext(), R.string.login_failed, Toast.LENGTH_LONG).show();
        }
    }
}
