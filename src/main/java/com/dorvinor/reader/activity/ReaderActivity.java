/*
 * Opens one edition PDF, counts its pages and drives a ViewPager2 of PageFragment items from that
 * count and the screen orientation. onCreate wires the shared ReaderViewModel first, because the
 * fragment factory, the fragment container used by the menu and back handling, and the page
 * observers all go through it. Page changes update the view model and the page label, and zoom
 * events move the pager to their item. Taps on article boxes and link boxes arrive through the
 * HighlightListener methods and are routed to dialogs, other activities or a zoom.
 */
package com.dorvinor.reader.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvinor.reader.databinding.ActivityReaderBinding;
import com.dorvinor.reader.model.ArticleDB;
import com.dorvinor.reader.model.PageArticleDB;
import com.dorvinor.reader.model.PageUrlDB;
import com.dorvinor.reader.view.CustomFragmentManager;
import com.dorvinor.reader.view.ReaderView;
import com.dorvinor.reader.viewModel.ReaderViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Triple;

/**
 * Reads one downloaded edition. Started with the extras editionPath (the PDF), editionId,
 * publisher and publicationName. The pager shows one page per item in portrait and one spread
 * per item in landscape, where spread p holds pages 2p and 2p+1 (1-based).
 */
public final class ReaderActivity extends AppCompatActivity implements ReaderView.HighlightListener {
    private ActivityReaderBinding binding;
    private ReaderViewModel vm;
    /**
     * Read once in onCreate; it sizes the pager and fills the page label, and stays zero if the
     * PDF could not be opened.
     */
    private int pageCount;

    /**
     * Static bridges for the shared click listeners.
     */
    public static void onMenuClick(ReaderActivity readerActivity, View view) {
        // The menu is instantiated through the activity's fragment factory, which onCreate sets to
        // a FragmentFactoryImpl built with the view model.
        readerActivity.vm.getFcv().open(readerActivity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(readerActivity.getClassLoader(), MenuFragment.class.getName()));
    }

    public static void onExitClick(ReaderActivity readerActivity, View view) {
        readerActivity.finish();
    }

    /**
     * Only the list's size is used, so its element type does not matter here.
     */
    public static void onClippingsUpdated(ReaderActivity readerActivity, List list) {
        readerActivity.vm.setClippingCount(list.size());
    }

    /**
     * Jumps and zooms to an article's headline box, as the menu's search does.
     */
    public static void onPageArticleLoaded(ReaderActivity readerActivity, PageArticleDB pageArticle) {
        // A null value is ignored and no zoom event is sent.
        if (pageArticle != null) {
            // Page number and page size come as strings and are parsed here; a non-numeric value
            // throws NumberFormatException.
            readerActivity.vm.openPageZoomEvent(new Triple<>(
                    readerActivity.pagerIndex(Integer.parseInt(pageArticle.getPageNo())),
                    pageArticle.getHeadlineBox(),
                    new PointF(Float.parseFloat(pageArticle.getPageWidth()), Float.parseFloat(pageArticle.getPageHeight()))));
        }
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The pager item that shows a 1-based page.
     */
    private int pagerIndex(int page) {
        // Landscape page 5 gives 5 / 2 = 2, the spread holding pages 4 and 5, and page 1 gives 0;
        // portrait page 5 gives item 4.
        return isLandscape() ? page / 2 : page - 1;
    }

    private void onPageSelected(int position) {
        vm.setCurrentPage(position);
        if (isLandscape()) {
            // With 9 pages, spread 0 gives left max(0, 1) = 1 and right 1, so the label reads "1 /
            // 9", while spread 4 gives 8 and 9 and reads "8-9 / 9". With 8 pages, spread 4 clamps
            // right to 8, so left equals right and the label reads "8 / 8".
            int left = Math.max(position * 2, 1);
            int right = Math.min(position * 2 + 1, pageCount);
            vm.setPageNumber(left);
            binding.tvPageRange.setText((left == right || position == 0 ? String.valueOf(left) : left + "-" + right) + " / " + pageCount);
        } else {
            vm.setPageNumber(position + 1);
            binding.tvPageRange.setText((position + 1) + " / " + pageCount);
        }
    }

    @Override
    public void openArticleDialog(PageArticleDB pageArticleDB) {
        LiveData<ArticleDB> article = vm.getArticleByArticleId(pageArticleDB.getArticleId());
        article.observe(this, new Observer<ArticleDB>() {
            @Override
            public void onChanged(ArticleDB articleDB) {
                // Removing the observer on the first value keeps later changes to the article from
                // opening the dialog again.
                article.removeObserver(this);
                vm.setArticle(articleDB);
                vm.getFcv().open(getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), ArticleFragment.class.getName()));
            }
        });
    }

    /**
     * A link's target is a YouTube address, a Vimeo video id (digits), another web address or
     * the id of an article in this edition.
     */
    @Override
    public void openPageUrl(PageUrlDB pageUrlDB) {
        String target = pageUrlDB.getTarget();
        if (target == null) {
            return;
        }
        // The YouTube test must come before the plain web test, because both start with http,
        // which also covers https.
        if (target.startsWith("http") && (target.contains("youtube.com") || target.contains("youtu.be"))) {
            startActivity(new Intent(this, YouTubeActivity.class).putExtra("url", target));
        } else if (target.startsWith("http")) {
            startActivity(new Intent(this, LinkBoxActivity.class).putExtra(LinkBoxActivity.EXTRA_URL, target));
        } else if (target.matches("\\d+")) {
            startActivity(new Intent(this, VideoActivity.class).putExtra("url", target));
        } else {
            // The lookup result goes to the observer built with 0.
            vm.getPageArticleByArticleId(target).observe(this, new ReaderActivityObserver(this, 0));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open fragment in the container, and only leaves the activity when
        // none is open.
        if (vm.getFcv().isOpen()) {
            vm.getFcv().close();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The default factory hands the intent's extras to the view model's SavedStateHandle,
        // which is where it reads editionId from.
        vm = new ViewModelProvider(this).get(ReaderViewModel.class);
        // Set right after the view model exists, so fragments built through this factory can be
        // made with it.
        getSupportFragmentManager().setFragmentFactory(new FragmentFactoryImpl(vm));
        binding = ActivityReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before the menu button or back press can use getFcv.
        vm.setFcv(new CustomFragmentManager(getSupportFragmentManager()));
        vm.setPublisher(getIntent().getStringExtra("publisher"));
        vm.setPublicationName(getIntent().getStringExtra("publicationName"));

        // Try-with-resources closes both the renderer and the descriptor; only the page count is
        // kept. A file that cannot be opened throws an IOException and lands in the catch.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(getIntent().getStringExtra("editionPath")), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            pageCount = renderer.getPageCount();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "This edition could not be opened.", Toast.LENGTH_LONG).show();
            finish();
            // Returning here stops the pager and observers from being set up for an activity that
            // is finishing.
            return;
        }
        // Landscape with 9 pages gives 9 / 2 + 1 = 5 items: page 1 alone, then 2-3, 4-5, 6-7 and
        // 8-9. With 8 pages there are also 5 items, the last holding page 8 alone.
        int itemCount = isLandscape() ? pageCount / 2 + 1 : pageCount;
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Each item gets only its position; PageFragment works out from the orientation
                // which pages that position shows.
                return PageFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ReaderActivity.this.onPageSelected(position);
            }
        });
        // The event's first value is a pager item, so this brings the right page into view.
        vm.getPageZoomEvent().observe(this, event -> binding.viewPager.setCurrentItem(event.getFirst()));
        // The clipping list for this edition keeps the clipping count in the view model current.
        vm.getClippings(vm.getEditionId()).observe(this, new ReaderActivityObserver(this, 1));

        // The buttons go through the static bridges so the same handlers serve other callers too.
        binding.btnMenu.setOnClickListener(view -> onMenuClick(this, view));
        binding.btnExit.setOnClickListener(view -> onExitClick(this, view));
    }
}
