/*
 * Gives the UI one entry point over two DAOs and holds no state beyond them. Reads pass straight
 * through to ArticleDao or ClippingDao and come back as LiveData, which updates as the data
 * changes. Clipping writes are suspend calls that take the caller's Continuation and return either
 * the suspension marker or Unit. The only checks added are null checks on the DAOs and on String
 * ids.
 */
package com.dorvinor.reader.data;

import androidx.lifecycle.LiveData;

import com.dorvinor.reader.model.ArticleDB;
import com.dorvinor.reader.model.ClippingDB;
import com.dorvinor.reader.model.PageArticleDB;
import com.dorvinor.reader.model.PageUrlDB;
import com.dorvinor.reader.model.TocDB;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderRepository {
    private final ArticleDao articleDao;
    private final ClippingDao clippingDao;

    /**
     * Both DAOs are checked at construction, so a null one fails here with a named parameter
     * rather than at a later call.
     */
    public ReaderRepository(ClippingDao clippingDao, ArticleDao articleDao) {
        Intrinsics.checkNotNullParameter(clippingDao, "clippingDao");
        Intrinsics.checkNotNullParameter(articleDao, "articleDao");
        this.clippingDao = clippingDao;
        this.articleDao = articleDao;
    }

    /**
     * Every write below follows this pattern. If the DAO suspends, the suspension marker is handed
     * back untouched so the coroutine can resume later. Any other result is replaced by Unit.INSTANCE,
     * so the DAO's return value never reaches callers.
     */
    public final Object clearClipping(Continuation<? super Unit> continuation) {
        Object clearClippings = this.clippingDao.clearClippings(continuation);
        return clearClippings == CoroutineSingletons.COROUTINE_SUSPENDED ? clearClippings : Unit.INSTANCE;
    }

    public final Object deleteClipping(ClippingDB clippingDB, Continuation<? super Unit> continuation) {
        Object deleteClipping = this.clippingDao.deleteClipping(clippingDB, continuation);
        return deleteClipping == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteClipping : Unit.INSTANCE;
    }

    /**
     * The id is checked before reaching the DAO, so a null id throws here. The same check applies
     * to every method that takes a String id.
     */
    public final LiveData<ArticleDB> getArticleByArticleId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.articleDao.getArticleByArticleId(id);
    }

    public final LiveData<List<ArticleDB>> getArticles() {
        return this.articleDao.getArticles();
    }

    public final LiveData<List<ClippingDB>> getClippings(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.clippingDao.getClippings(id);
    }

    public final LiveData<PageArticleDB> getPageArticleByArticleId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.articleDao.getPageArticleByArticleId(id);
    }

    /**
     * The page number goes to the DAO as given, with no range check, so any range rule is left to
     * the query.
     */
    public final LiveData<List<PageArticleDB>> getPageArticleByPage(int page) {
        return this.articleDao.getPageArticleByPage(page);
    }

    public final LiveData<List<PageArticleDB>> getPageArticles() {
        return this.articleDao.getPageArticles();
    }

    public final LiveData<ArticleDB> getParentArticle(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.articleDao.getParentArticle(id);
    }

    /**
     * The name says sections, but this returns the DAO's table-of-contents list unchanged.
     */
    public final LiveData<List<TocDB>> getSections() {
        return this.articleDao.getTocs();
    }

    public final LiveData<List<PageUrlDB>> getURLByPage(int page) {
        return this.articleDao.getURLByPage(page);
    }

    /**
     * Follows the same suspend pattern as clearClipping, so callers never see the DAO's own
     * result.
     */
    public final Object insertClipping(ClippingDB clippingDB, Continuation<? super Unit> continuation) {
        Object insertClipping = this.clippingDao.insertClipping(clippingDB, continuation);
        return insertClipping == CoroutineSingletons.COROUTINE_SUSPENDED ? insertClipping : Unit.INSTANCE;
    }
}
