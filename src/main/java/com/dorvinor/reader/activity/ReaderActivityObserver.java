/*
 * LiveData observer that forwards each change to ReaderActivity. Action 0 treats the value as a
 * loaded PageArticleDB, and any other action treats it as the updated list of clippings.
 */
package com.dorvinor.reader.activity;

import androidx.lifecycle.Observer;

import com.dorvinor.reader.model.PageArticleDB;

import java.util.List;

public final class ReaderActivityObserver implements Observer {
    public final int action;
    public final ReaderActivity activity;

    public ReaderActivityObserver(ReaderActivity readerActivity, int action) {
        this.action = action;
        this.activity = readerActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                // A value of another type fails the cast with ClassCastException, so each instance
                // must observe the LiveData that matches its action.
                ReaderActivity.onPageArticleLoaded(this.activity, (PageArticleDB) obj);
                return;
            default:
                ReaderActivity.onClippingsUpdated(this.activity, (List) obj);
                return;
        }
    }
}
