package com.dorvinor.reader.activity;

import android.content.res.Configuration;

import com.dorvinor.reader.adapter.ThumbnailAdapter;
import com.dorvinor.reader.viewModel.ReaderViewModel;

import kotlin.Lazy;
import kotlin.Triple;

public final class ThumbnailFragment$onViewCreated$1 implements ThumbnailAdapter.OnItemClickListener {
    public final Lazy<ReaderViewModel> $viewModel$delegate;

    public ThumbnailFragment$onViewCreated$1(Lazy<ReaderViewModel> viewModelDelegate) {
        $viewModel$delegate = viewModelDelegate;
    }

    @Override
    public void onItemClicked(int i) {
        // The thumbnail container is closed before the page request is sent.
        ThumbnailFragment._access$onViewCreated$lambda_0($viewModel$delegate).getFcv().close();
        // Thumbnail pages count from 1 and the zoom event counts pager items from 0, so page 5
        // becomes index 4 in portrait and spread 2 in landscape.
        ReaderViewModel viewModel = ThumbnailFragment._access$onViewCreated$lambda_0($viewModel$delegate);
        viewModel.openPageZoomEvent(new Triple<>(viewModel.getApplication().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? i / 2 : i - 1, null, null));
    }
}
