/*
 * Holds four views of the news feed screen, already found by the caller: a progress indicator, a
 * list, a swipe-to-refresh container and a web view. Nothing here inflates or checks them.
 */
package databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding for fragment_news_feed; NewsFeedFragment looks the views up and builds it.
 */
public final class FragmentNewsFeedBinding {
    private final LinearLayout rootView;
    public final LinearProgressIndicator progressBar;
    public final RecyclerView rv;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    /**
     * The srl argument is stored as swipeRefresh.
     */
    public FragmentNewsFeedBinding(LinearLayout rootView, LinearProgressIndicator progressBar, RecyclerView rv, SwipeRefreshLayout srl, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rv = rv;
        this.swipeRefresh = srl;
        this.webView = webView;
    }
}
