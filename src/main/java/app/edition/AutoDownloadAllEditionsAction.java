/*
 * Wraps one call to the view model's autoDownload as a coroutine body, carrying the enabled flag
 * captured at construction. invoke builds a fresh copy through create and runs invokeSuspend on
 * it, which finishes in a single step without suspending.
 */
package app.edition;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.veldatra.otago.ui.today.TodayPaperViewModel$autoDownloadAllEditions$1", f = "TodayPaperViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoDownloadAllEditionsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TodayPaperViewModel viewModel;

    public final boolean enabled;

    // Arity 2 matches the scope and continuation that invoke receives.
    public AutoDownloadAllEditionsAction(TodayPaperViewModel todayPaperViewModel, boolean enabled, Continuation<? super AutoDownloadAllEditionsAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = todayPaperViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets its own instance holding the same view model and flag, so the original
        // stays reusable.
        return (Continuation<Unit>) (Continuation) new AutoDownloadAllEditionsAction(this.viewModel, this.enabled, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoDownloadAllEditionsAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before autoDownload runs.
        ResultKt.throwOnFailure(obj);
        this.viewModel.autoDownload(this.enabled);
        return Unit.INSTANCE;
    }
}
