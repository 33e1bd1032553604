/*
 * Shows one article taken from the view model shared with the hosting activity: headline, optional
 * byline and second headline, then the content. The user can resize the text, with the chosen size
 * saved in shared preferences, and share the article through the system chooser. onCreateView
 * inflates the binding, and onViewCreated loads the preferences, the font size and the article
 * before setupView wires the buttons. The public static methods give listener classes that hold
 * only the fragment or view model a way into the private handlers.
 */
package com.dorvinor.reader.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dorvinor.newsstand.view.FragmentClickListener;
import com.dorvinor.reader.R;
import com.dorvinor.reader.databinding.FragmentArticleBinding;
import com.dorvinor.reader.model.ArticleDB;
import com.dorvinor.reader.util.FontUtil;
import com.dorvinor.reader.viewModel.ReaderViewModel;

import app.edition.ui.NavigationClickListener;
import app.settings.login.ActionClickListener;
import app.settings.login.RouterClickListener;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ArticleFragment extends Fragment {
    /**
     * Set in onCreateView and never cleared here; getBinding returns it as is, so views may only
     * be touched after onCreateView.
     */
    private FragmentArticleBinding _binding;
    private ArticleDB article;
    /**
     * Loaded in onViewCreated from the saved name. setupView and updateFontUI both need it to be
     * non-null.
     */
    private FontUtil.FontSize fontSize;
    /**
     * Assigned in onViewCreated before setupView runs; updateFontUI writes through it on every
     * size change.
     */
    private SharedPreferences sharedPref;

    /**
     * Entry used by FragmentClickListener kind 1; it delegates to the private share handler.
     */
    public static void shareArticle(ReaderViewModel readerViewModel, ArticleFragment articleFragment, View view) {
        setupView$lambda_6(readerViewModel, articleFragment, view);
    }

    public static void decreaseFont(ArticleFragment articleFragment, View view) {
        setupView$lambda_3(articleFragment, view);
    }

    public static void increaseFont(ArticleFragment articleFragment, View view) {
        setupView$lambda_2(articleFragment, view);
    }

    public static void closeViewer(ReaderViewModel readerViewModel, View view) {
        setupView$lambda_1(readerViewModel, view);
    }

    private final FragmentArticleBinding getBinding() {
        return this._binding;
    }

    /**
     * The first getValue creates or fetches the activity-scoped view model; later calls return the
     * same instance.
     */
    private static final ReaderViewModel onViewCreated$lambda_0(Lazy<ReaderViewModel> viewModel) {
        return viewModel.getValue();
    }

    /**
     * Every article field is read null-safely, so a null article leaves the headline and content
     * empty instead of throwing.
     */
    private final void setupView(ReaderViewModel readerViewModel) {
        getBinding().btnClose.setOnClickListener(new NavigationClickListener(7, readerViewModel));
        TextView textView = getBinding().tvHeadline1;
        ArticleDB articleDB = this.article;
        CharSequence charSequence = null;
        textView.setText(articleDB != null ? articleDB.getHeadline1() : null);
        ArticleDB articleDB2 = this.article;
        String byLine = articleDB2 != null ? articleDB2.getByLine() : null;
        // The byline view is made visible only for a non-blank byline. Otherwise its visibility
        // stays as the layout sets it.
        if (byLine != null && !StringsKt.isBlank(byLine)) {
            getBinding().tvByline.setVisibility(View.VISIBLE);
            TextView textView2 = getBinding().tvByline;
            ArticleDB articleDB4 = this.article;
            textView2.setText(articleDB4 != null ? articleDB4.getByLine() : null);
        }
        ArticleDB articleDB5 = this.article;
        String headline2 = articleDB5 != null ? articleDB5.getHeadline2() : null;
        if (headline2 != null && !StringsKt.isBlank(headline2)) {
            getBinding().tvHeadline2.setVisibility(View.VISIBLE);
            TextView textView3 = getBinding().tvHeadline2;
            ArticleDB articleDB7 = this.article;
            textView3.setText(articleDB7 != null ? articleDB7.getHeadline2() : null);
        }
        TextView textView4 = getBinding().tvContent;
        ArticleDB articleDB8 = this.article;
        if (articleDB8 != null) {
            charSequence = articleDB8.getContent();
        }
        textView4.setText(charSequence);
        getBinding().btnIncreaseFont.setOnClickListener(new RouterClickListener(9, this));
        getBinding().btnDecreaseFont.setOnClickListener(new ActionClickListener(8, this));
        getBinding().btnShareArticle.setOnClickListener(new FragmentClickListener(readerViewModel, 1, this));
        // Applies the loaded size once at start. This also writes it back to preferences, so the
        // default "M" gets stored on the first run.
        updateFontUI(this.fontSize.getFSize());
    }

    private static final void setupView$lambda_1(ReaderViewModel readerViewModel, View view) {
        readerViewModel.getFcv().close();
    }

    private static final void setupView$lambda_2(ArticleFragment articleFragment, View view) {
        // FontUtil maps the current size to the next one. The field is updated first because
        // updateFontUI saves this.fontSize, not the float it is given.
        articleFragment.fontSize = new FontUtil().increaseFont(articleFragment.fontSize);
        articleFragment.updateFontUI(articleFragment.fontSize.getFSize());
    }

    private static final void setupView$lambda_3(ArticleFragment articleFragment, View view) {
        articleFragment.fontSize = new FontUtil().decreaseFont(articleFragment.fontSize);
        articleFragment.updateFontUI(articleFragment.fontSize.getFSize());
    }

    private static final void setupView$lambda_6(ReaderViewModel readerViewModel, ArticleFragment articleFragment, View view) {
        Intent createChooser;
        // The comparison ignores case, so "None" or "NONE" also picks the plain-text share.
        if (StringsKt.equals(readerViewModel.getPublisher(), "none", true)) {
            ArticleDB articleDB = articleFragment.article;
            createChooser = Intent.createChooser(new Intent().setAction("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TITLE", articleDB != null ? articleDB.getHeadline1() : null).putExtra("android.intent.extra.TEXT", (articleFragment.article != null ? articleFragment.article.getContent() : null) + "\n" + articleFragment.getString(R.string.copyright) + Calendar.getInstance().get(Calendar.YEAR) + readerViewModel.getPublicationName()).putExtra("android.intent.extra.SUBJECT", articleFragment.article != null ? articleFragment.article.getHeadline1() : null), (CharSequence) null);
        } else {
            // Any other publisher sends text/html with a header line, the content and then
            // download links.
            Uri parse = Uri.parse("https://testflight.apple.com/join/YOUR_TESTFLIGHT_CODE");
            Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
            String downloadLinks = "Download the app on <a href=\"" + parse + "\">iOS AppStore</a> or <a href=\"" + parse2 + "\">Google PlayStore</a>";
            ArticleDB articleDB = articleFragment.article;
            createChooser = Intent.createChooser(new Intent().setAction("android.intent.action.SEND").setType("text/html").putExtra("android.intent.extra.TITLE", articleDB != null ? articleDB.getHeadline1() : null).putExtra("android.intent.extra.SUBJECT", articleFragment.article != null ? articleFragment.article.getHeadline1() : null).putExtra("android.intent.extra.TEXT", TextUtils.concat(articleFragment.getString(R.string.copyright) + Calendar.getInstance().get(Calendar.YEAR) + " " + readerViewModel.getPublicationName() + ", Page no. " + readerViewModel.getPageNumber() + "\n\n" + (articleFragment.article != null ? articleFragment.article.getContent() : null) + "\n\n", Html.fromHtml(downloadLinks))), (CharSequence) null);
        }
        // The chooser is built with a null title, so the system offers its own list of target apps
        // each time.
        articleFragment.startActivity(createChooser);
    }

    /**
     * Persists the size and scales every text view from it, in sp. For example, 20 gives
     * headlines at 20sp, the byline at 18sp and the content at 14sp.
     */
    private final void updateFontUI(float size) {
        SharedPreferences sharedPreferences = this.sharedPref;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Stores the enum name rather than the float, so onViewCreated can turn it back into a
        // size through FontUtil.getFontSize. apply writes to disk asynchronously.
        edit.putString(getString(R.string.saved_font_size_key), this.fontSize.name());
        edit.apply();
        getBinding().tvHeadline1.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        getBinding().tvHeadline2.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        getBinding().tvByline.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * 0.9f);
        getBinding().tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * 0.7f);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this._binding = FragmentArticleBinding.inflate(layoutInflater, viewGroup, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The three suppliers scope ReaderViewModel to the hosting activity, so the article and
        // page data come from state shared with the activity. Nothing is created until the Lazy is
        // first read.
        final Lazy<ReaderViewModel> activityViewModels$default = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReaderViewModel.class), new ArticleFragment$onViewCreated$$inlined$activityViewModels$default$1(this), new ArticleFragment$onViewCreated$$inlined$activityViewModels$default$2(null, this), new ArticleFragment$onViewCreated$$inlined$activityViewModels$default$3(this));
        // Mode 0 is MODE_PRIVATE: the preferences file is readable only by this app.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences(getString(R.string.sharedPreferencesFile), 0);
        this.sharedPref = sharedPreferences;
        // With no saved value, the size name defaults to "M".
        this.fontSize = new FontUtil().getFontSize(this.sharedPref.getString(getString(R.string.saved_font_size_key), "M"));
        // The article is read only once. Later changes to the view model's article are not shown
        // until the view is created again.
        this.article = onViewCreated$lambda_0(activityViewModels$default).getArticle();
        setupView(onViewCreated$lambda_0(activityViewModels$default));
    }
}
