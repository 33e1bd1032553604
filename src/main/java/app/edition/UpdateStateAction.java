package app.edition;

import b9.a0_2;
import h6.b_2;
import i8.i_2;
import app.context.d;
import n8.e_2;
import n8.h_2;
import s8.p_2;

/**
 * Posts an already built RenderState to uiState. The state is fixed at construction, and create
 * hands the same object to every copy.
 */
@e_2(c = "com.veldatra.otago.ui.today.TodayPaperViewModel$updateState$1", f = "TodayPaperViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateStateAction extends h_2 implements p_2 {

    public final TodayPaperViewModel viewModel;

    public final RenderState state;

    public UpdateStateAction(TodayPaperViewModel todayPaperViewModel, RenderState renderState, d<? super UpdateStateAction> completion) {
        super(2, (d) completion);
        this.viewModel = todayPaperViewModel;
        this.state = renderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateStateAction) (Object) create((a0_2) obj, (d) obj2)).invokeSuspend(i_2.a);
    }

    @Override
    public final d<i_2> create(Object obj, d<?> completion) {
        return (d<i_2>) (d) new UpdateStateAction(this.viewModel, this.state, (d) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.d0(obj);
        this.viewModel.uiState.k(this.state);
        return i_2.a;
    }
}
