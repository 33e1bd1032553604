/*
 * Creates, on first use, the TeslaService for getTeslaService from the Retrofit that uses
 * 30-second timeouts.
 */
package com.dorvinor.newsstand.network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RetrofitInstance$teslaService$2 extends Lambda<TeslaService> implements Function0<TeslaService> {
    public static final RetrofitInstance$teslaService$2 INSTANCE = new RetrofitInstance$teslaService$2();

    public RetrofitInstance$teslaService$2() {
        super(0);
    }

    @Override
    public final TeslaService invoke() {
        RetrofitInstance retrofitInstance = RetrofitInstance.INSTANCE;
        // getRetrofit builds the timed Retrofit on first access, so the first call here also pays
        // for building that client.
        return (TeslaService) retrofitInstance.getRetrofit().create(TeslaService.class);
    }
}
