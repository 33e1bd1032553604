/*
 * Shows the library as a grid. onCreateView inflates the binding. onViewCreated attaches click
 * listeners and observes the LibraryViewModel state with the view lifecycle. It also installs a
 * grid layout with a resource-defined column count and the adapter. The view model comes from a
 * lazy lookup of the libraryFragment back stack entry, whose store, extras and factory feed
 * createViewModelLazy. onDestroyView detaches the adapter and drops the binding, so binding is
 * non-null only between onCreateView and onDestroyView.
 */
package com.veldatra.otago.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.edition.ui.LibraryEditionAdapter;
import app.edition.ui.NavigationClickListener;

import com.digital.otago.R;

import com.digital.otago.databinding.LibraryBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import library.LibraryViewModel;

import app.settings.login.ActionClickListener;
import app.settings.login.RouterClickListener;

import observers.StateObserver;

public final class LibraryFragment extends Fragment {
    public static final int NONE;
    public LibraryBinding binding;
    public boolean isInitialized;
    public final Lazy viewModel;
    public final LibraryEditionAdapter adapter;

    static {
        NONE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LibraryBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.routerButton.setOnClickListener(new RouterClickListener(5, this));
        binding.navButton.setOnClickListener(new ActionClickListener(5, this));
        binding.trashIcon.setOnClickListener(new NavigationClickListener(4, this));
        ((LibraryViewModel) viewModel.getValue()).state.observe(getViewLifecycleOwner(), new StateObserver(3, this));

        // The column count is read from resources, so resource qualifiers can give each
        // configuration its own count.
        int columnCount = getResources().getInteger(R.integer.news_stand_column_count);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), columnCount));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onDestroyView() {
        // The adapter is created once with the fragment and outlives each view, so it is detached
        // first to let the old RecyclerView go. This step must come before nulling the binding,
        // which is the only path to the view.
        binding.recyclerView.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    public LibraryFragment() {
        // The view model is scoped to the library navigation graph's back stack entry.
        Lazy backStackEntry = LazyKt.lazy(new NavControllerProvider(this));
        // All three producers share one Lazy, so the back stack entry is looked up once, on the
        // first view model access. That access must happen while the libraryFragment destination
        // is on the back stack.
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(backStackEntry);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LibraryViewModel.class), storeProducer,
                new CreationExtrasProvider(backStackEntry), new ViewModelCreationExtrasProvider(backStackEntry));
        // The adapter is built with the fragment rather than with the view, so one adapter
        // instance serves every view this fragment creates.
        adapter = new LibraryEditionAdapter();
    }
}
