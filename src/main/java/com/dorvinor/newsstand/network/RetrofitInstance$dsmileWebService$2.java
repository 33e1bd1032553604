/*
 * Creates, on first use, the TeslaService for getDsmileWebService by asking the dsmile Retrofit to
 * implement the interface.
 */
package com.dorvinor.newsstand.network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RetrofitInstance$dsmileWebService$2 extends Lambda<TeslaService> implements Function0<TeslaService> {
    public static final RetrofitInstance$dsmileWebService$2 INSTANCE = new RetrofitInstance$dsmileWebService$2();

    public RetrofitInstance$dsmileWebService$2() {
        super(0);
    }

    @Override
    public final TeslaService invoke() {
        RetrofitInstance retrofitInstance = RetrofitInstance.INSTANCE;
        // Reading getDsmileRetrofit forces that lazy Retrofit to be built first if it does not
        // exist yet.
        return (TeslaService) retrofitInstance.getDsmileRetrofit().create(TeslaService.class);
    }
}
