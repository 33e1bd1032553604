package com.dorvinor.reader.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dorvinor.reader.R;
import com.dorvinor.reader.model.PageArticleDB;
import com.dorvinor.reader.model.PageUrlDB;
import com.dorvinor.reader.util.RectUtil;
import com.dorvinor.reader.view.ReaderView;
import com.dorvinor.reader.view.RegionDecoder;
import com.dorvinor.reader.viewModel.ReaderViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

/**
 * One pager item: a page in portrait, the spread of pages 2p and 2p+1 (1-based) in landscape,
 * drawn from the edition's PDF with its article and link boxes.
 */
public final class PageFragment extends Fragment {
    private static final String ARG_POSITION = "position";
    private int position;
    private int orientation;
    private float scale;
    private Uri uri;
    private ReaderView readerView;
    private final List<PageUrlDB> pageUrls = new ArrayList<>();
    private Triple<Integer, String, PointF> pendingZoom;

    public static PageFragment newInstance(int position) {
        PageFragment pageFragment = new PageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_POSITION, position);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    /**
     * The link boxes of both pages of a spread are kept together.
     */
    public static void applyPageUrls(PageFragment pageFragment, List<PageUrlDB> list) {
        pageFragment.pageUrls.removeAll(list);
        pageFragment.pageUrls.addAll(list);
        pageFragment.readerView.setPageUrl(new ArrayList<>(pageFragment.pageUrls));
    }

    /**
     * Zooms to the box of an event for this item. A box comes in the page size of the event's
     * third value, or in this view's source size when that is null (a clipping's box).
     */
    public static void applyZoomEvent(PageFragment pageFragment, Triple<Integer, String, PointF> event) {
        if (event.getFirst() != pageFragment.position || event.getSecond() == null) {
            return;
        }
        ReaderView readerView = pageFragment.readerView;
        if (!readerView.isReady()) {
            pageFragment.pendingZoom = event;
            return;
        }
        PointF source = new PointF(pageFragment.orientation == Configuration.ORIENTATION_LANDSCAPE && event.getThird() != null
                ? readerView.getSWidth() / 2f : readerView.getSWidth(), readerView.getSHeight());
        RectF box = new RectUtil().strToRectF(event.getSecond());
        if (event.getThird() != null) {
            box = new RectUtil().adjustRectFResolution(box, source, event.getThird());
            // The box of an article on the right-hand page of a spread moves across by one page,
            // as ReaderView draws it.
            for (PageArticleDB article : readerView.getListPageArticle()) {
                if (source.x < readerView.getSWidth() && Integer.parseInt(article.getPageNo()) == pageFragment.position * 2 + 1
                        && event.getSecond().equals(article.getHeadlineBox())) {
                    box.offset(source.x, 0);
                    break;
                }
            }
        }
        readerView.setZoomEvent(Math.min(source.x / box.width(), source.y / box.height()), new PointF(box.centerX(), box.centerY()));
    }

    /**
     * The whole page (or spread) as the clipping screen needs it.
     */
    public ReaderViewModel.ClippingData getClippingData() {
        Bitmap bitmap = null;
        try {
            bitmap = renderPage(requireContext(), uri, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ReaderViewModel.ClippingData(position, new Point(readerView.getSWidth(), readerView.getSHeight()), bitmap, readerView.getListPageArticle());
    }

    /**
     * The whole page (or spread) in one bitmap, at the given sample size.
     */
    private Bitmap renderPage(Context context, Uri pageUri, int sampleSize) throws Exception {
        RegionDecoder decoder = new RegionDecoder(position, scale, orientation);
        try {
            Point size = decoder.init(context, pageUri);
            return decoder.decodeRegion(new Rect(0, 0, size.x, size.y), sampleSize);
        } finally {
            decoder.recycle();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        readerView = (ReaderView) layoutInflater.inflate(R.layout.fragment_page, viewGroup, false);
        return readerView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ReaderViewModel vm = new ViewModelProvider(requireActivity()).get(ReaderViewModel.class);
        position = requireArguments().getInt(ARG_POSITION);
        orientation = getResources().getConfiguration().orientation;
        scale = getResources().getDisplayMetrics().density;
        uri = Uri.fromFile(new File(requireActivity().getIntent().getStringExtra("editionPath")));

        readerView.setPageNumber(position);
        readerView.setHighlightListener((ReaderActivity) requireActivity());
        readerView.setRegionDecoderFactory(() -> new RegionDecoder(position, scale, orientation));
        // The view loads a page that fits in one bitmap through its bitmap decoder instead of
        // the tiles, so that decoder draws from the PDF too.
        readerView.setBitmapDecoderFactory(() -> (context, pageUri) -> renderPage(context, pageUri, 1));
        readerView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                if (pendingZoom != null) {
                    Triple<Integer, String, PointF> event = pendingZoom;
                    pendingZoom = null;
                    applyZoomEvent(PageFragment.this, event);
                }
            }
        });
        readerView.setImage(ImageSource.uri(uri));

        List<Integer> pages = new ArrayList<>();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            pages.add(position * 2);
            pages.add(position * 2 + 1);
        } else {
            pages.add(position + 1);
        }
        for (int page : pages) {
            vm.getPageArticleByPage(page).observe(getViewLifecycleOwner(), readerView::setPageArticle);
            vm.getURLByPage(page).observe(getViewLifecycleOwner(), new PageFragmentObserver(this, 1));
        }
        vm.getPageZoomEvent().observe(getViewLifecycleOwner(), new PageFragmentObserver(this, 0));
    }
}
