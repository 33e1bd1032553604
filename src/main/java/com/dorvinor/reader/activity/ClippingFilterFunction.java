/*
 * Adapts ClippingFragment.clearSelection to a raw BiFunction by casting the arguments to
 * ClippingDB and Boolean. Other types throw ClassCastException.
 */
package com.dorvinor.reader.activity;

import com.dorvinor.reader.model.ClippingDB;

import java.util.function.BiFunction;

public final class ClippingFilterFunction implements BiFunction {

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return ClippingFragment.clearSelection((ClippingDB) obj, (Boolean) obj2);
    }
}
