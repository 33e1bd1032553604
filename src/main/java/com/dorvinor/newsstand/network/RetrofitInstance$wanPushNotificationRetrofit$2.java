package com.dorvinor.newsstand.network;

import androidx.activity.e_2;

import com.dorvinor.reader.util.Constants;

import i9.x_2;

import s8.a_2;

import t8.j_2;

import u7.h_2;

import v9.b_2;

import y9.b0_2;

/**
 * Retrofit for push-notification registration. Unlike the two fixed hosts, its base URL comes from
 * Constants.
 */
final class RetrofitInstance$wanPushNotificationRetrofit$2 extends j_2<b0_2> implements a_2<b0_2> {
    public static final RetrofitInstance$wanPushNotificationRetrofit$2 INSTANCE = new RetrofitInstance$wanPushNotificationRetrofit$2();

    public RetrofitInstance$wanPushNotificationRetrofit$2() {
        super(0);
    }

    @Override
    public final b0_2 invoke() {
        b_2 loggingInterceptor = new b_2(0);
        e_2.i("level", 1);
        loggingInterceptor.b = 1;
        x_2.a_2 clientBuilder = new x_2.a_2();
        clientBuilder.c.add(loggingInterceptor);
        x_2 client = new x_2(clientBuilder);
        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        // The URL is read when invoke runs, so later changes to the constant don't reach an
        // instance already built.
        retrofitBuilder.a(Constants.INSTANCE.getBASE_PUSH_NOTIFICATION_URL());
        h_2 factory = new h_2();
        z9.a_2 converterFactory = new z9.a_2(factory);
        retrofitBuilder.d.add(converterFactory);
        retrofitBuilder.b = client;
        return retrofitBuilder.b();
    }
}
