/*
 * Wraps one of two DAO calls that need only a receiver as a one-argument Kotlin function, and
 * dispatches on the stored selector when invoked with a continuation.
 */
package com.dorvinor.newsstand.db.nine;

import com.dorvinor.reader.data.ArticleDao;
import com.dorvinor.reader.data.ArticleDao_Impl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class DaoSingleArgCall implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Parameters come as kind, then target, the reverse of DaoDoubleArgCall's constructor.
     */
    public DaoSingleArgCall(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which DAO call runs; obj is the continuation
        switch (this.kind) {
            case 0:
                return NineDao_Impl.callGetNewsStand((NineDao_Impl) this.target, (Continuation) obj);
            // Any kind other than 0 takes this branch, so target must then be an ArticleDao_Impl.
            default:
                return ArticleDao.DefaultImpls.clearAllData((ArticleDao_Impl) this.target, (Continuation) obj);
        }
    }
}
