/*
 * Wraps one of two DAO calls that take a receiver and one payload as a one-argument Kotlin
 * function, so the call can be handed off and run later with only a continuation. The constructor
 * fixes the receiver, a selector and the payload, and invoke passes the continuation it receives
 * straight to the chosen DAO method.
 */
package com.dorvinor.newsstand.db.nine;

import com.dorvinor.newsstand.db.otago.OtagoDao;
import com.dorvinor.newsstand.db.otago.OtagoDao_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class DaoDoubleArgCall implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameters come as target, kind, argument, which is not the field order, so callers must
     * keep this order.
     */
    public DaoDoubleArgCall(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which DAO call runs; obj is the continuation
        switch (this.kind) {
            case 0:
                return NineDao_Impl.callInsertAndUpdate((NineDao_Impl) this.target, (List) this.argument, (Continuation) obj);
            // Every kind other than 0 lands here, so target must be an OtagoDao_Impl and argument
            // a String, or the casts throw ClassCastException.
            default:
                return OtagoDao.DefaultImpls.getNewsStand((OtagoDao_Impl) this.target, (String) this.argument, (Continuation) obj);
        }
    }
}
