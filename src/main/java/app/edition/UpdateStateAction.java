/*
 * Coroutine body that puts a given RenderState into the view model's observable UI state,
 * unchanged. Each run goes through create, which copies the view model and state into a new
 * instance, then invokeSuspend, which completes without suspending.
 */
package app.edition;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.veldatra.otago.ui.today.TodayPaperViewModel$updateState$1", f = "TodayPaperViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateStateAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TodayPaperViewModel viewModel;

    public final RenderState state;

    public UpdateStateAction(TodayPaperViewModel todayPaperViewModel, RenderState renderState, Continuation<? super UpdateStateAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = todayPaperViewModel;
        this.state = renderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateStateAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The copy keeps the same state object, not a duplicate of it.
        return (Continuation<Unit>) (Continuation) new UpdateStateAction(this.viewModel, this.state, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Nothing is merged with the previous state; the captured one replaces it whole.
        this.viewModel.getUiStateLive().setValue(this.state);
        return Unit.INSTANCE;
    }
}
