/*
 * Bundles views the caller has already found for the today's paper screen, including a custom
 * edition view, a back-issue list and two hero texts. The constructor stores each argument as
 * given, without checks.
 */
package databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvinor.newsstand.view.OtagoEditionView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for fragment_todays_paper, built by TodayPaperFragment from its own lookups. nsv is
 * optional and may be null.
 */
public final class FragmentTodaysPaperBinding {
    /**
     * Typed as plain View, so getRoot gives no layout-specific type.
     */
    private final View rootView;
    public final MaterialButton btnBackIssues;
    public final MaterialButton btnDownload;
    public final OtagoEditionView editionView;
    public final NestedScrollView nsv;
    public final RecyclerView rvBackIssues;
    public final SwipeRefreshLayout srl;
    public final MaterialTextView tvHeroDate;
    public final MaterialTextView tvHeroSize;

    /**
     * Every argument is stored unchanged, including a null nsv, so callers must check nsv before
     * using it.
     */
    public FragmentTodaysPaperBinding(View rootView, MaterialButton btnBackIssues, MaterialButton btnDownload,
            OtagoEditionView editionView, NestedScrollView nsv, RecyclerView rvBackIssues, SwipeRefreshLayout srl,
            MaterialTextView tvHeroDate, MaterialTextView tvHeroSize) {
        this.rootView = rootView;
        this.btnBackIssues = btnBackIssues;
        this.btnDownload = btnDownload;
        this.editionView = editionView;
        this.nsv = nsv;
        this.rvBackIssues = rvBackIssues;
        this.srl = srl;
        this.tvHeroDate = tvHeroDate;
        this.tvHeroSize = tvHeroSize;
    }

    /**
     * Returns the root exactly as it was passed to the constructor.
     */
    public View getRoot() {
        return this.rootView;
    }
}
