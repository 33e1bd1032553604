/*
 * Click listener for the today's-paper screen whose kind chooses among three actions on the
 * fragment: repeating a click on the download button, opening a web page, or closing the login
 * dialog.
 */
package app.edition;

import android.content.Intent;
import android.view.View;

import com.digital.otago.R;
import com.veldatra.otago.ui.WebActivity;
import com.veldatra.otago.ui.today.TodayPaperFragment;

import databinding.FragmentTodaysPaperBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickHandler implements View.OnClickListener {

    public final int kind;

    public final TodayPaperFragment fragment;

    public FragmentClickHandler(TodayPaperFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TodayPaperFragment todayPaperFragment = this.fragment;
        int index = TodayPaperFragment.defaultIndex;
        switch (this.kind) {
            case 0:
                // Throws UninitializedPropertyAccessException if the binding has not been set yet;
                // the throw null after it is never reached.
                FragmentTodaysPaperBinding binding = todayPaperFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // performClick runs whatever listener the download button has, so both paths share
                // one behaviour.
                binding.btnDownload.performClick();
                return;
            case 1:
                // The page address comes from a string resource and travels to WebActivity as the
                // "url" extra.
                todayPaperFragment.startActivity(new Intent(todayPaperFragment.requireContext(), WebActivity.class)
                        .putExtra("url", todayPaperFragment.getString(R.string.forgot_password_url)));
                return;
            // Every kind other than 0 and 1 dismisses the login dialog.
            default:
                todayPaperFragment.getLoginDialog().dismiss();
                return;
        }
    }
}
