/*
 * Shows one row per publication, each with a switch for auto-download. The list starts empty and
 * is filled through the publications field. Binding sets each switch from its publication's flag
 * and attaches an AutoDownloadCheckListener. That listener writes the switch state back and calls
 * the change handler passed to the constructor.
 */
package app.edition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.digital.otago.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorvinor.newsstand.db.PublicationDB;
import com.dorvinor.newsstand.viewModel.OtagoViewModel;

import com.digital.otago.databinding.PublicationItemBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PublicationAdapter extends RecyclerView.Adapter {
    public final Function1<PublicationDB, Unit> onAutoDownloadChanged;
    /**
     * Starts empty; getItemCount follows its size, so whoever changes it must notify the adapter
     * for rows to update.
     */
    public final ArrayList<PublicationDB> publications;

    public final class PublicationViewHolder extends RecyclerView.ViewHolder {
        public final PublicationItemBinding binding;

        public PublicationViewHolder(PublicationItemBinding publicationItemBinding) {
            super((LinearLayout) publicationItemBinding.root);
            this.binding = publicationItemBinding;
        }
    }

    /**
     * The view model is only null-checked and is not kept.
     */
    public PublicationAdapter(OtagoViewModel otagoViewModel, Function1<PublicationDB, Unit> changeHandler) {
        Intrinsics.checkNotNullParameter(otagoViewModel, "viewModel");
        this.onAutoDownloadChanged = changeHandler;
        this.publications = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.publications.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PublicationViewHolder publicationViewHolder = (PublicationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(publicationViewHolder, "holder");
        // Before setChecked below, the old listener is cleared: a recycled row still carries the
        // previous publication's listener, and setChecked would fire it, writing this flag into
        // that other publication.
        PublicationDB publicationDB = (PublicationDB) this.publications.get(position);
        Intrinsics.checkNotNullParameter(publicationDB, "publication");
        ((TextView) publicationViewHolder.binding.label).setText(publicationDB.getName());
        ((SwitchMaterial) publicationViewHolder.binding.toggle).setOnCheckedChangeListener(null);
        ((SwitchMaterial) publicationViewHolder.binding.toggle).setChecked(publicationDB.isAutoDownload());
        // Attached only after the checked state is set, so only later changes reach the listener.
        CompoundButton toggle = (SwitchMaterial) publicationViewHolder.binding.toggle;
        toggle.setOnCheckedChangeListener(new AutoDownloadCheckListener(publicationDB, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edition_item_auto_download, viewGroup, false);
        // missingId is advanced before each lookup so the exception names the first view not
        // found; e.g. with the switch present but the label missing it names
        // tv_auto_download_publication.
        int missingId = R.id.switch_auto_download;
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switch_auto_download);
        if (switchMaterial != null) {
            missingId = R.id.tv_auto_download_publication;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_auto_download_publication);
            if (textView != null) {
                return new PublicationViewHolder(new PublicationItemBinding((LinearLayout) inflate, switchMaterial, textView));
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // A row layout lacking either required child fails here at creation rather than at bind
        // time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
