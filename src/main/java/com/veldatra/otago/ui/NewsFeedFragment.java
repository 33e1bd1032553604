package com.veldatra.otago.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.digital.otago.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorvinor.newsfeed.viewModel.SharedViewModel;

import databinding.FragmentNewsFeedBinding;

import helpers.CommonHelpers;

import ktcore.SyncLazyRef;
import ktcore.ValuePair;

import ktlazy.LazyFactory;

import ktruntime.ClassReferences;

import navigation.DeepLinkIntentBuilder;
import navigation.DeepLinkRequest;
import navigation.Destination;
import navigation.DestinationGraph;
import navigation.NavigationController;

import navsupport.NavHelpers;

import viewmodels.FragmentViewModels;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Shows articles in a WebView. Page history is saved in a SharedViewModel scoped to the
 * newsFeedFragment back stack entry, so it outlives this fragment's view.
 */
public final class NewsFeedFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public FragmentNewsFeedBinding binding;

    /**
     * Ties the progress bar and the pull-to-refresh spinner to page loads.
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

    public final ViewModelLazy viewModel$delegate;

    public NewsFeedFragment() {
        // One lazy lookup of the back stack entry is shared by all three providers below. The
        // entry is resolved once, and only on the first viewModel access, not during construction.
        SyncLazyRef backStackEntry = LazyFactory.create(new NavGraphProvider(this));
        this.viewModel$delegate = FragmentViewModels.createViewModelLazy(this, ClassReferences.forClass(SharedViewModel.class), new ViewModelStoreProvider(backStackEntry), new CreationExtrasProvider(backStackEntry), new ViewModelStoreOwnerProvider(backStackEntry));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_news_feed, viewGroup, false);
        // id always holds the last lookup, so the exception below names the first required view
        // that is missing.
        int id = R.id.progress_bar;
        View root = CommonHelpers.findChildViewById(view, id);
        if (root != null) {
            LinearProgressIndicator progressBar = (LinearProgressIndicator) root;
            id = R.id.rv;
            View rvView = CommonHelpers.findChildViewById(view, id);
            if (rvView != null) {
                RecyclerView rv = (RecyclerView) rvView;
                id = R.id.srl;
                View srlView = CommonHelpers.findChildViewById(view, id);
                if (srlView != null) {
                    SwipeRefreshLayout srl = (SwipeRefreshLayout) srlView;
                    id = R.id.web_view;
                    View webViewView = CommonHelpers.findChildViewById(view, id);
                    if (webViewView != null) {
                        WebView webView = (WebView) webViewView;
                        // The layout root must be a LinearLayout; otherwise this cast throws.
                        LinearLayout rootLayout = (LinearLayout) view;
                        binding = new FragmentNewsFeedBinding(rootLayout, progressBar, rv, srl, webView);
                        return rootLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((WebView) binding.webView).saveState(((SharedViewModel) viewModel$delegate.getValue()).getWebviewstate());

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Visibility 4 is INVISIBLE, which hides the icons but keeps their layout space.
        int id = R.id.iv_library;
        View icon = view.findViewById(id);
        ((ImageView) icon).setVisibility(4);
        id = R.id.iv_refresh;
        icon = view.findViewById(id);
        ((ImageView) icon).setVisibility(4);

        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);

        ((WebView) binding.webView).setWebViewClient(new ArticleWebViewClient());
        // An empty saved state means a first visit. The page comes from the "articleContent"
        // argument, or the default site when the argument is absent. Otherwise restoreState brings
        // back the page and its back/forward history.
        if (((SharedViewModel) this.viewModel$delegate.getValue()).getWebviewstate().isEmpty()) {
            String url = null;
            BaseBundle arguments = this.getArguments();
            if (arguments != null) {
                url = arguments.getString("articleContent");
            }

            WebView webView = (WebView) binding.webView;
            if (url == null) {
                url = "https://www.newspaper.example/";
            }

            webView.loadUrl(url);
        } else {
            ((WebView) binding.webView).restoreState(((SharedViewModel) this.viewModel$delegate.getValue()).getWebviewstate());
        }

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        ((WebView) binding.webView).reload();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is the lifecycle owner, so the callback is removed with it. Back first
        // steps through WebView history and only then leaves the screen.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                if (((WebView) binding.webView).canGoBack()) {
                    ((WebView) binding.webView).goBack();
                } else {
                    NavigationController navController = NavHelpers.findNavigationController(NewsFeedFragment.this);
                    // Navigate up; when this is the only back stack entry, relaunch the parent task stack.
                    if (navController.countDestinationsOnBackStack() == 1) {
                        Activity activity = navController.activity;
                        Intent intent;
                        BaseBundle extras;
                        if (activity != null && (intent = activity.getIntent()) != null) {
                            extras = intent.getExtras();
                        } else {
                            // A null extras bundle is handled the same way as a missing
                            // deepLinkIds extra.
                            extras = null;
                        }
                        // There are no deepLinkIds, so the activity was not built from a
                        // navigation deep link. The code navigates up to the nearest graph whose
                        // start destination is not the one being left.
                        if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                            Destination destination = navController.getCurrentDestination();
                            int childId;
                            DestinationGraph parent;
                            // Example: current A is the start of graph G1, and G1 is the start of
                            // root R. The loop climbs to R, finds no parent, and returns, so the
                            // back press does nothing.
                            do {
                                childId = destination.id;
                                parent = destination.parent;
                                destination = parent;
                                if (destination == null) {
                                    return;
                                }
                            } while (parent.startDestinationId == childId);
                            Bundle deepLinkExtras = new Bundle();
                            Activity hostActivity = navController.activity;
                            if (hostActivity != null && hostActivity.getIntent() != null) {
                                // Only an intent with data is forwarded, together with any
                                // arguments its deep link match supplies.
                                if (navController.activity.getIntent().getData() != null) {
                                    deepLinkExtras.putParcelable("android-support-nav:controller:deepLinkIntent", navController.activity.getIntent());
                                    DestinationGraph graph = navController.graph;
                                    Intent activityIntent = navController.activity.getIntent();
                                    Destination.DeepLinkMatch match = graph.matchDeepLink(new DeepLinkRequest(activityIntent));
                                    if (match != null) {
                                        deepLinkExtras.putAll(match.destination.addInDefaultArgs(match.matchingArgs));
                                    }
                                }
                            }
                            // Builds a new task stack ending at the parent graph, then finishes
                            // this activity so it is not left below it.
                            DeepLinkIntentBuilder builder = new DeepLinkIntentBuilder(navController);
                            int parentId = destination.id;
                            builder.destinations.clear();
                            builder.destinations.add(new DeepLinkIntentBuilder.PendingDestination(parentId, null));
                            if (builder.graph != null) {
                                builder.verifyAllDestinations();
                            }
                            builder.intent.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                            builder.createTaskStackBuilder().startActivities();
                            Activity finishingActivity = navController.activity;
                            if (finishingActivity != null) {
                                finishingActivity.finish();
                            }
                            return;
                        }
                        // The activity was opened by a deep link, so the synthetic stack is
                        // rebuilt without its last destination.
                        if (navController.deepLinkHandled) {
                            Intent deepLinkIntent = navController.activity.getIntent();
                            Bundle deepLinkExtras = deepLinkIntent.getExtras();
                            int[] deepLinkIds = deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                            ArrayList deepLinkIdList = new ArrayList<>(deepLinkIds.length);
                            int index = 0;
                            for (int deepLinkId : deepLinkIds) {
                                deepLinkIdList.add(Integer.valueOf(deepLinkId));
                            }
                            ArrayList deepLinkArgs = deepLinkExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                            if (deepLinkIdList.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            // The last id is the current leaf. Its args are removed too, so
                            // deepLinkArgs stays index-aligned with deepLinkIdList.
                            int leafDestinationId = ((Number) deepLinkIdList.remove(CommonHelpers.lastIndex(deepLinkIdList))).intValue();
                            if (deepLinkArgs != null) {
                                if (deepLinkArgs.isEmpty()) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                Bundle leafArgs = (Bundle) deepLinkArgs.remove(CommonHelpers.lastIndex(deepLinkArgs));
                            }
                            // With a single id there is nothing above the leaf, and back does
                            // nothing.
                            if (!deepLinkIdList.isEmpty()) {
                                Destination leafDestination = NavigationController.findDestination(navController.getGraph(), leafDestinationId);
                                // A graph leaf landed on its start destination, so that is the id
                                // to compare with.
                                if (leafDestination instanceof DestinationGraph) {
                                    leafDestinationId = DestinationGraph.Companion.findStartDestination((DestinationGraph) leafDestination).id;
                                }
                                Destination currentDestination = navController.getCurrentDestination();
                                // The stack is rebuilt only while the user is still on the
                                // deep-linked leaf.
                                if (currentDestination != null && leafDestinationId == currentDestination.id) {
                                    DeepLinkIntentBuilder builder = new DeepLinkIntentBuilder(navController);
                                    Bundle args = CommonHelpers.bundleOf(new ValuePair<>("android-support-nav:controller:deepLinkIntent", deepLinkIntent));
                                    // The original deep link extras are merged in so the rebuilt
                                    // destinations see them.
                                    Bundle bundle = deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                                    if (bundle != null) {
                                        args.putAll(bundle);
                                    }
                                    builder.intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                                    for (Object item : deepLinkIdList) {
                                        int nextIndex = index + 1;
                                        // The index < 0 check stops pairing ids with args after
                                        // int overflow.
                                        if (index < 0) {
                                            CommonHelpers.throwIndexOverflow();
                                            throw null;
                                        }
                                        int destinationId = ((Number) item).intValue();
                                        Bundle destinationArgs = deepLinkArgs != null
                                                ? (Bundle) deepLinkArgs.get(index) : null;
                                        builder.destinations.add(new DeepLinkIntentBuilder.PendingDestination(destinationId, destinationArgs));
                                        if (builder.graph != null) {
                                            builder.verifyAllDestinations();
                                        }
                                        index = nextIndex;
                                    }
                                    builder.createTaskStackBuilder().startActivities();
                                    Activity finishingActivity = navController.activity;
                                    if (finishingActivity != null) {
                                        finishingActivity.finish();
                                    }
                                }
                            }
                        }
                    } else {
                        navController.popBackStack();
                    }

                }
            }
        });
    }

}
