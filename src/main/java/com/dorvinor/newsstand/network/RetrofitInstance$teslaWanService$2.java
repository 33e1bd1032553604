package com.dorvinor.newsstand.network;

import s8.a_2;

import t8.j_2;

final class RetrofitInstance$teslaWanService$2 extends j_2<TeslaService> implements a_2<TeslaService> {
    public static final RetrofitInstance$teslaWanService$2 INSTANCE = new RetrofitInstance$teslaWanService$2();

    public RetrofitInstance$teslaWanService$2() {
        super(0);
    }

    @Override
    public final TeslaService invoke() {
        RetrofitInstance retrofitInstance = RetrofitInstance.INSTANCE;
        // Uses the wanLogin Retrofit rather than the default one, so every call goes to the fixed
        // login host.
        return (TeslaService) retrofitInstance.getWanLoginRetrofit().create(TeslaService.class);
    }
}
