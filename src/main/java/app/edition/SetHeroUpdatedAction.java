/*
 * Coroutine body that makes a given edition the selected one and publishes a loaded screen state
 * for it. It reads the view model's publications at run time, so the posted state pairs the new
 * edition with whatever list is held then.
 */
package app.edition;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.db.PublicationWithEditions;

import java.util.List;

@DebugMetadata(c = "com.veldatra.otago.ui.today.TodayPaperViewModel$setHeroUpdated$1", f = "TodayPaperViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetHeroUpdatedAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TodayPaperViewModel viewModel;

    public final EditionDB edition;

    public SetHeroUpdatedAction(TodayPaperViewModel todayPaperViewModel, EditionDB editionDB, Continuation<? super SetHeroUpdatedAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = todayPaperViewModel;
        this.edition = editionDB;
    }

    // Starts a fresh copy via create and runs it at once with Unit as the resume value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetHeroUpdatedAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetHeroUpdatedAction(this.viewModel, this.edition, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before any state changes.
        ResultKt.throwOnFailure(obj);
        TodayPaperViewModel todayPaperViewModel = this.viewModel;
        // The selection is set first, so the view model's selected edition is already updated when
        // postState is called.
        todayPaperViewModel.setSelectedEdition(this.edition);
        List<PublicationWithEditions> list = todayPaperViewModel.getPublications();
        if (list == null) {
            // Falls back to an empty list because LoadedState rejects a null list.
            list = CollectionsKt.emptyList();
        }
        // Network and entitlement are left null, which LoadedState allows; a null edition would
        // fail its check here.
        todayPaperViewModel.postState(new RenderState.LoadedState(this.edition, list, null, null));
        return Unit.INSTANCE;
    }
}
