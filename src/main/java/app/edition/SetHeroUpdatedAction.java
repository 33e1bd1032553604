package app.edition;

import b9.a0_2;
import h6.b_2;
import i8.i_2;
import app.context.d;
import n8.e_2;
import n8.h_2;
import s8.p_2;

import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.db.PublicationWithEditions;

import java.util.List;

@e_2(c = "com.veldatra.otago.ui.today.TodayPaperViewModel$setHeroUpdated$1", f = "TodayPaperViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetHeroUpdatedAction extends h_2 implements p_2 {

    public final TodayPaperViewModel viewModel;

    public final EditionDB edition;

    public SetHeroUpdatedAction(TodayPaperViewModel todayPaperViewModel, EditionDB editionDB, d<? super SetHeroUpdatedAction> completion) {
        super(2, (d) completion);
        this.viewModel = todayPaperViewModel;
        this.edition = editionDB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetHeroUpdatedAction) (Object) create((a0_2) obj, (d) obj2)).invokeSuspend(i_2.a);
    }

    @Override
    public final d<i_2> create(Object obj, d<?> completion) {
        return (d<i_2>) (d) new SetHeroUpdatedAction(this.viewModel, this.edition, (d) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.d0(obj);
        TodayPaperViewModel todayPaperViewModel = this.viewModel;
        // selectedEdition is set before the state is posted, so anything reacting to the new state
        // reads this edition.
        todayPaperViewModel.selectedEdition = this.edition;
        List<PublicationWithEditions> list = todayPaperViewModel.publications;
        // A null publications field becomes j8.n_2.a, so the loaded state always receives a list
        // object.
        if (list == null) {
            list = j8.n_2.a;
        }
        // Network and entitlement status are posted as null, so this state reports neither.
        // LoadedState's equals and hashCode handle those nulls.
        TodayPaperViewModel.postState(todayPaperViewModel, new RenderState.LoadedState(this.edition, list, null, null));
        return i_2.a;
    }
}
