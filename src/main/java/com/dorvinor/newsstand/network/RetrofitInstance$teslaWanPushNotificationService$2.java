/*
 * Creates, on first use, the TeslaService for getTeslaWanPushNotificationService, bound to the
 * Retrofit that targets the push-notification base URL.
 */
package com.dorvinor.newsstand.network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RetrofitInstance$teslaWanPushNotificationService$2 extends Lambda<TeslaService> implements Function0<TeslaService> {
    public static final RetrofitInstance$teslaWanPushNotificationService$2 INSTANCE = new RetrofitInstance$teslaWanPushNotificationService$2();

    public RetrofitInstance$teslaWanPushNotificationService$2() {
        super(0);
    }

    @Override
    public final TeslaService invoke() {
        RetrofitInstance retrofitInstance = RetrofitInstance.INSTANCE;
        // This service shares the interface with the others, but each call resolves against the
        // push base URL, so mainly registerForNotification fits here.
        return (TeslaService) retrofitInstance.getWanPushNotificationRetrofit().create(TeslaService.class);
    }
}
