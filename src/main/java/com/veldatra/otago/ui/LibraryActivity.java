/*
 * Screen listing downloaded editions in a grid. onCreate inflates and shows the layout, then
 * attaches click listeners to the navigation, router and trash buttons. It obtains the view model
 * through a factory built from the Application and finally feeds the downloaded-editions data to a
 * StateObserver, after the grid already has its layout manager and adapter.
 */
package com.veldatra.otago.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.digital.otago.R;
import com.dorvinor.newsstand.viewModel.BaseViewModelFactory;
import com.dorvinor.newsstand.viewModel.OtagoViewModel;

import observers.StateObserver;

import app.edition.ui.LibraryEditionAdapter;
import app.edition.ui.NavigationClickListener;

import app.settings.login.ActionClickListener;
import app.settings.login.RouterClickListener;

import com.digital.otago.databinding.LibraryBinding;

public final class LibraryActivity extends AppCompatActivity {
    public final static int DEFAULT_VALUE = 0;
    public boolean deleteMode;
    /**
     * Created with the activity and attached to the grid before observation starts.
     */
    public final LibraryEditionAdapter adapter = new LibraryEditionAdapter();
    public LibraryBinding binding;
    public OtagoViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null parent: the root gets no layout params from a container and is handed straight to
        // setContentView.
        binding = LibraryBinding.inflate(getLayoutInflater(), null);
        {
            final var view = binding.root;
            setContentView(view);
        }
        final var navButton = binding.navButton;
        navButton.setOnClickListener(new NavigationClickListener(2, this));
        final var routerButton = binding.routerButton;
        routerButton.setOnClickListener(new RouterClickListener(2, this));
        final var actionButton = binding.trashIcon;
        actionButton.setOnClickListener(new ActionClickListener(2, this));
        final var application = getApplication();
        final var baseViewModelFactory = new BaseViewModelFactory(application);
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change; the factory is only used when no instance exists yet.
        viewModel = new ViewModelProvider(this, baseViewModelFactory).get(OtagoViewModel.class);
        // The column count is read from resources, so it can differ between resource
        // configurations.
        final var columnCount = getResources().getInteger(R.integer.news_stand_column_count);
        final var gridLayoutManager = new GridLayoutManager(this, columnCount);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        final var downloadedEditions = viewModel.getDownloadedEditions();
        final var observer = new StateObserver(1, this);
        // Passing this as lifecycle owner limits delivery to the activity's active lifecycle. It
        // is registered last, once the adapter is in place.
        downloadedEditions.observe(this, observer);
    }
}
