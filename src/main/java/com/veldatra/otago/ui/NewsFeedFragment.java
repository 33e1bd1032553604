/*
 * Shows a web page with a progress bar and pull-to-refresh, and keeps the WebView's state in a
 * SharedViewModel scoped to the news feed back-stack entry. onCreateView binds the four child
 * views. onViewCreated either restores saved state or loads a URL taken from the "articleContent"
 * argument or the default feed page. onPause writes the state back into the view model's bundle.
 * The web client drives the progress bar and swipe spinner, and back presses walk WebView history
 * before navigating up.
 */
package com.veldatra.otago.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.digital.otago.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorvinor.newsfeed.viewModel.SharedViewModel;
import com.dorvinor.reader.util.Constants;

import databinding.FragmentNewsFeedBinding;

import com.veldatra.otago.ui.library.CreationExtrasProvider;
import com.veldatra.otago.ui.library.ViewModelCreationExtrasProvider;
import com.veldatra.otago.ui.library.ViewModelStoreProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class NewsFeedFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public FragmentNewsFeedBinding binding;

    /**
     * The progress bar shows from page start to page finish, and finishing also stops the spinner
     * that a swipe-to-refresh started.
     */
    public final class ArticleWebViewClient extends WebViewClient {
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ((LinearProgressIndicator) binding.progressBar).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);

        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ((LinearProgressIndicator) binding.progressBar).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resolved on the first getValue call; the view model lives in the back-stack entry's store,
     * so it survives this fragment's view being destroyed and recreated.
     */
    public final Lazy viewModel$delegate;

    public NewsFeedFragment() {
        // Kept lazy so the nav controller is looked up only on first use, after the fragment is
        // attached; the same lazy feeds the store, extras and factory arguments, so all three read
        // one entry.
        Lazy backStackEntry = LazyKt.lazy(new NavGraphProvider(this));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelStoreProvider(backStackEntry), new CreationExtrasProvider(backStackEntry), new ViewModelCreationExtrasProvider(backStackEntry));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_news_feed, viewGroup, false);
        int id = R.id.progress_bar;
        View root = ViewBindings.findChildViewById(view, id);
        if (root != null) {
            LinearProgressIndicator progressBar = (LinearProgressIndicator) root;
            id = R.id.rv;
            View rvView = ViewBindings.findChildViewById(view, id);
            if (rvView != null) {
                RecyclerView rv = (RecyclerView) rvView;
                id = R.id.srl;
                View srlView = ViewBindings.findChildViewById(view, id);
                if (srlView != null) {
                    SwipeRefreshLayout srl = (SwipeRefreshLayout) srlView;
                    id = R.id.web_view;
                    View webViewView = ViewBindings.findChildViewById(view, id);
                    if (webViewView != null) {
                        WebView webView = (WebView) webViewView;
                        LinearLayout rootLayout = (LinearLayout) view;
                        binding = new FragmentNewsFeedBinding(rootLayout, progressBar, rv, srl, webView);
                        return rootLayout;
                    }
                }
            }
        }
        // Reached when any of the four children is missing; id still holds the last id looked up,
        // so the message names the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        // saveState fills the view model's bundle, and onViewCreated later tests that bundle for
        // emptiness to choose restoring over a fresh load.
        super.onPause();
        ((WebView) binding.webView).saveState(((SharedViewModel) viewModel$delegate.getValue()).getWebviewstate());

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // INVISIBLE hides the icons but keeps their layout space.
        int id = R.id.iv_library;
        // These lookups search the fragment's own layout, and the cast expects an ImageView under
        // each id.
        View icon = view.findViewById(id);
        ((ImageView) icon).setVisibility(View.INVISIBLE);
        id = R.id.iv_refresh;
        icon = view.findViewById(id);
        ((ImageView) icon).setVisibility(View.INVISIBLE);

        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);

        ((WebView) binding.webView).setWebViewClient(new ArticleWebViewClient());
        // An empty bundle means nothing has been saved yet, as on the first visit; after a pause
        // the bundle is non-empty and the earlier page and its history are restored instead of
        // reloaded.
        if (((SharedViewModel) this.viewModel$delegate.getValue()).getWebviewstate().isEmpty()) {
            String url = null;
            BaseBundle arguments = this.getArguments();
            if (arguments != null) {
                // No arguments and an absent key both leave url null, which falls through to the
                // default page below.
                url = arguments.getString("articleContent");
            }

            WebView webView = (WebView) binding.webView;
            if (url == null) {
                // The news page on the app's server (the server setting)
                url = Constants.INSTANCE.getBASE_URL() + "rss/feed.html";
            }

            webView.loadUrl(url);
        } else {
            ((WebView) binding.webView).restoreState(((SharedViewModel) this.viewModel$delegate.getValue()).getWebviewstate());
        }

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(this);
    }

    /**
     * The spinner stays on until ArticleWebViewClient.onPageFinished clears it when the reload
     * completes.
     */
    @Override
    public final void onRefresh() {
        ((WebView) binding.webView).reload();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered as the lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // Back presses are consumed while the WebView has history; only on its first page
                // does back pop the navigation stack.
                if (((WebView) binding.webView).canGoBack()) {
                    ((WebView) binding.webView).goBack();
                } else {
                    NavHostFragment.findNavController(NewsFeedFragment.this).navigateUp();

                }
            }
        });
    }

}
