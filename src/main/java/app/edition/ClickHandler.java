/*
 * One click listener shared by several views, picking its action from kind and treating target and
 * argument as whatever that kind expects.
 */
package app.edition;

import android.view.View;

import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.db.PublicationAndEdition;
import com.dorvinor.newsstand.view.OsmgEditionView;
import com.dorvinor.reader.activity.MenuFragment;
import com.dorvinor.reader.adapter.SearchAdapter;
import com.dorvinor.reader.model.ArticleDB;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final Object argument;

    /**
     * target and argument must match kind: a mismatched pair throws ClassCastException at the
     * casts inside onClick.
     */
    public ClickHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditionListAdapter adapter = (EditionListAdapter) this.target;
                PublicationAndEdition edition = (PublicationAndEdition) this.argument;
                // Passes only the EditionDB inside the clicked pair to the adapter's selection
                // callback.
                adapter.getOnEditionSelected().onEditionSelected(edition.getEdition());
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                // Any kind above 2, or below 0, lands here and forwards the clicked view too.
                SearchAdapter.onBindViewHolder$lambda$2((SearchAdapter) this.target, (ArticleDB) this.argument, view);
                return;
        }
    }
}
