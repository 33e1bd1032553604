/*
 * Pull-to-refresh handler that asks the view model to fetch the newsstand again and spins the
 * refresh icon found inside the given view.
 */
package app.edition;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.digital.otago.R;
import com.veldatra.otago.ui.today.TodayPaperFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TodayPaperFragment fragment;

    public final View view;

    public RefreshListener(TodayPaperFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        TodayPaperFragment todayPaperFragment = this.fragment;
        View view = this.view;
        int index = TodayPaperFragment.defaultIndex;
        // Fails at once if the fragment or view is null; the quoted names only label that error.
        Intrinsics.checkNotNullParameter(todayPaperFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        View findViewById = view.findViewById(R.id.iv_refresh);
        // Fails here if the view has no iv_refresh child, before any fetch is requested.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.iv_refresh)");
        ImageView refreshIcon = (ImageView) findViewById;
        // Passes true to fetchNewsStand, and the icon starts rotating only after this call
        // returns.
        todayPaperFragment.getViewModel().fetchNewsStand(true);
        // The rotation animation is loaded with the fragment's activity as its context.
        refreshIcon.startAnimation(AnimationUtils.loadAnimation(todayPaperFragment.getActivity(), R.anim.rotate_refresh));
    }
}
