/*
 * Creates, on first use, the TeslaService for getTeslaWanService, bound to the Retrofit that
 * getWanLoginRetrofit builds.
 */
package com.dorvinor.newsstand.network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RetrofitInstance$teslaWanService$2 extends Lambda<TeslaService> implements Function0<TeslaService> {
    public static final RetrofitInstance$teslaWanService$2 INSTANCE = new RetrofitInstance$teslaWanService$2();

    public RetrofitInstance$teslaWanService$2() {
        super(0);
    }

    @Override
    public final TeslaService invoke() {
        RetrofitInstance retrofitInstance = RetrofitInstance.INSTANCE;
        // The first access here also builds the wanLogin Retrofit through its own lazy delegate.
        return (TeslaService) retrofitInstance.getWanLoginRetrofit().create(TeslaService.class);
    }
}
