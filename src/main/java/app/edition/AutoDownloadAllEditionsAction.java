package app.edition;

import b9.a0_2;
import h6.b_2;
import i8.i_2;
import app.context.d;
import n8.e_2;
import n8.h_2;
import s8.p_2;

@e_2(c = "com.veldatra.otago.ui.today.TodayPaperViewModel$autoDownloadAllEditions$1", f = "TodayPaperViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoDownloadAllEditionsAction extends h_2 implements p_2 {

    public final TodayPaperViewModel viewModel;

    public final boolean enabled;

    public AutoDownloadAllEditionsAction(TodayPaperViewModel todayPaperViewModel, boolean enabled, d<? super AutoDownloadAllEditionsAction> completion) {
        super(2, (d) completion);
        this.viewModel = todayPaperViewModel;
        this.enabled = enabled;
    }

    @Override
    public final d<i_2> create(Object obj, d<?> completion) {
        // Each new instance keeps the same view model and enabled flag, so a relaunch repeats
        // exactly the same call.
        return (d<i_2>) (d) new AutoDownloadAllEditionsAction(this.viewModel, this.enabled, (d) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoDownloadAllEditionsAction) (Object) create((a0_2) obj, (d) obj2)).invokeSuspend(i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.d0(obj);
        this.viewModel.autoDownload(this.enabled);
        return i_2.a;
    }
}
