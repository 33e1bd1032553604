package com.dorvinor.newsstand.network;

import s8.a_2;

import t8.j_2;

final class RetrofitInstance$teslaWanPushNotificationService$2 extends j_2<TeslaService> implements a_2<TeslaService> {
    public static final RetrofitInstance$teslaWanPushNotificationService$2 INSTANCE = new RetrofitInstance$teslaWanPushNotificationService$2();

    public RetrofitInstance$teslaWanPushNotificationService$2() {
        super(0);
    }

    @Override
    public final TeslaService invoke() {
        RetrofitInstance retrofitInstance = RetrofitInstance.INSTANCE;
        // Built over the push-notification Retrofit, so calls through this proxy go to
        // BASE_PUSH_NOTIFICATION_URL.
        return (TeslaService) retrofitInstance.getWanPushNotificationRetrofit().create(TeslaService.class);
    }
}
