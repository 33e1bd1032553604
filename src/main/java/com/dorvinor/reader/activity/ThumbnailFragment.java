/*
 * Shows the current edition's page thumbnails in a grid and shares ReaderViewModel with the host
 * activity. onViewCreated scans the edition's pagepng folder for s_ PNG files and turns them into
 * (page, path) pairs in thumbList, which it hands to ThumbnailAdapter. Tapping a thumbnail closes
 * the container and posts a zoom event for that page, and the close button only closes the
 * container. The grid has three columns in landscape and two otherwise, set on creation and again
 * when the configuration changes.
 */
package com.dorvinor.reader.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvinor.reader.adapter.ThumbnailAdapter;
import com.dorvinor.reader.databinding.FragmentThumbnailBinding;
import com.dorvinor.reader.util.FileUtil;
import com.dorvinor.reader.viewModel.ReaderViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class ThumbnailFragment extends Fragment {
    /**
     * Set in onCreateView. getBinding throws NullPointerException while this is null, so views can
     * only be reached after inflation.
     */
    private FragmentThumbnailBinding _binding;
    private ThumbnailAdapter adapter;
    /**
     * Cleared at the start of every onViewCreated, so recreating the view does not duplicate
     * entries. The same list instance is given to the adapter.
     */
    private List<Pair<Integer, String>> thumbList = new ArrayList<>();

    // Collects "s_<page>.png" files as (page number, absolute path) pairs
    private final void getThumbnailItems(final File[] thumbArray) {
        // A null array, as listFiles returns for a missing folder, leaves the list empty. No
        // sorting happens, so entries keep the order listFiles gives.
        if (thumbArray != null) {
            for (File file : thumbArray) {
                if (file.getName().endsWith(".png") && file.getName().startsWith("s_")) {
                    String name = file.getName();
                    int dotIndex = name.lastIndexOf(".");
                    if (dotIndex != -1) {
                        name = name.substring(0, dotIndex);
                    }
                    StringBuilder builder = new StringBuilder();
                    int length = name.length();
                    // Keeps only digits: "s_12.png" becomes "s_12", then "12", then page 12.
                    for (int i = 0; i < length; i++) {
                        char charAt = name.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String filterTo = builder.toString();
                    // A name with no digits, such as "s_.png", gives an empty string and parseInt
                    // throws NumberFormatException.
                    int pageNumber = Integer.parseInt(filterTo);
                    thumbList.add(new Pair<>(Integer.valueOf(pageNumber), file.getAbsolutePath()));
                }
            }
        }
    }

    /**
     * Gives the listener classes, which live outside this class, access to the private
     * getViewModel.
     */
    public static final ReaderViewModel _access$onViewCreated$lambda_0(Lazy viewModelDelegate) {
        return getViewModel(viewModelDelegate);
    }

    /**
     * Called by FragmentClickListener and closes the thumbnail container through the view model.
     */
    public static void onCloseClicked(final Lazy viewModelDelegate, View view) {
        onViewCreated$lambda_1(viewModelDelegate, view);
    }

    private final FragmentThumbnailBinding getBinding() {
        FragmentThumbnailBinding fragmentThumbnailBinding = _binding;
        Objects.requireNonNull(fragmentThumbnailBinding);
        return fragmentThumbnailBinding;
    }

    /**
     * The first getValue creates or fetches the activity-scoped model, and later calls return the
     * same instance.
     */
    private static final ReaderViewModel getViewModel(Lazy<ReaderViewModel> viewModelDelegate) {
        return viewModelDelegate.getValue();
    }

    private static final void onViewCreated$lambda_1(Lazy viewModelDelegate, View view) {
        getViewModel(viewModelDelegate).getFcv().close();
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Landscape gets three columns. Every other orientation gets two.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Only the layout manager is replaced, so the adapter and its items stay and are laid
            // out again in the new column count.
            getBinding().rvThumbnail.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        } else {
            getBinding().rvThumbnail.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentThumbnailBinding.inflate(layoutInflater, viewGroup, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The three producers bind the model to the activity's store, its default extras (the
        // producer is null) and its factory, so this is the same ReaderViewModel the activity
        // uses.
        Lazy<ReaderViewModel> viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReaderViewModel.class),
                new ThumbnailFragment$onViewCreated$$inlined$activityViewModels$default$1(this),
                new ThumbnailFragment$onViewCreated$$inlined$activityViewModels$default$2(null, this),
                new ThumbnailFragment$onViewCreated$$inlined$activityViewModels$default$3(this));
        FileUtil fileUtil = new FileUtil();
        FragmentActivity activity = requireActivity();
        String archiveDir = fileUtil.getArchiveDir(activity);
        String editionId = getViewModel(viewModelDelegate).getEditionId();
        thumbList.clear();
        // The parts are joined directly, so archiveDir must end with a separator: "…/archive/"
        // plus edition "E1" gives "…/archive/E1/pagepng".
        getThumbnailItems(new File(archiveDir + editionId + "/pagepng").listFiles());
        // The adapter gets the current page from the shared model, and its click listener converts
        // page numbers into pager indexes.
        adapter = new ThumbnailAdapter(thumbList, getViewModel(viewModelDelegate).getCurrentPage(), new ThumbnailFragment$onViewCreated$1(viewModelDelegate));
        // Applies the same column rule as onConfigurationChanged to the orientation at creation
        // time.
        if (requireActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getBinding().rvThumbnail.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        } else {
            getBinding().rvThumbnail.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        }
        getBinding().rvThumbnail.setHasFixedSize(false);
        getBinding().rvThumbnail.setNestedScrollingEnabled(false);
        getBinding().rvThumbnail.setAdapter(adapter);
        // FragmentClickListener ignores the action value, so the 1 passed here has no effect on
        // the close behavior.
        getBinding().btnClose.setOnClickListener(new FragmentClickListener(viewModelDelegate, 1));
    }
}
