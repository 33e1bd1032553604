package com.dorvinor.newsstand.network;

import s8.a_2;

import t8.j_2;

final class RetrofitInstance$teslaService$2 extends j_2<TeslaService> implements a_2<TeslaService> {
    public static final RetrofitInstance$teslaService$2 INSTANCE = new RetrofitInstance$teslaService$2();

    public RetrofitInstance$teslaService$2() {
        super(0);
    }

    @Override
    public final TeslaService invoke() {
        RetrofitInstance retrofitInstance = RetrofitInstance.INSTANCE;
        // Default service: a TeslaService proxy over getRetrofit, which points at Constants
        // BASE_URL.
        return (TeslaService) retrofitInstance.getRetrofit().create(TeslaService.class);
    }
}
