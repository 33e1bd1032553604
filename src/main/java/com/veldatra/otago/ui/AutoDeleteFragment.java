/*
 * Shows the auto-delete choices from Constants in a vertical list under a toolbar with a fixed
 * heading and a back control. onCreateView inflates the layout, checks its one required child and
 * builds the binding and the adapter. onViewCreated then attaches the adapter and wires the
 * toolbar, so it relies on both fields being set first.
 */
package com.veldatra.otago.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.digital.otago.R;
import com.dorvinor.reader.util.Constants;

import app.edition.ui.AutoDeleteAdapter;

import app.settings.login.RouterClickListener;

import androidx.viewbinding.ViewBindings;

import com.digital.otago.databinding.AutoDeleteBinding;

public final class AutoDeleteFragment extends Fragment {

    public final static int DEFAULT_VALUE = 0;
    public AutoDeleteAdapter adapter;
    public AutoDeleteBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final var layoutId = R.layout.fragment_auto_delete;
        // Inflated without attaching; the fragment manager adds the returned root to container
        // itself.
        final var view = inflater.inflate(layoutId, container, false);
        final var recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_auto_delete);
        // Fails fast with the resource name of the absent list, so a layout mismatch is reported
        // at inflation and not as a later null.
        if (recyclerView == null) {
            final var message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.rv_auto_delete));
            throw new NullPointerException(message);
        }
        binding = new AutoDeleteBinding((LinearLayout) view, recyclerView);

        final var context = requireContext();
        adapter = new AutoDeleteAdapter(context, Constants.INSTANCE.getAUTO_DELETE_ARRAY());

        return (LinearLayout) binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final var recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // The toolbar views are not part of the binding and are looked up directly; a layout
        // without them makes setText or setOnClickListener throw.
        final var headingText = (TextView) view.findViewById(R.id.tv_settings_toolbar_text);
        final var heading = "Auto-Delete Editions";
        headingText.setText(heading);

        final var backText = (TextView) view.findViewById(R.id.tv_settings_toolbar_back);
        final var clickListener = new RouterClickListener(
                0,
                this
        );
        backText.setOnClickListener(clickListener);

    }
}
