/*
 * Builds, on first use, the Retrofit behind getWanPushNotificationRetrofit. It uses an OkHttp
 * client with a logging interceptor that logs nothing and a Gson converter, but it points at the
 * push-notification base URL. RetrofitInstance keeps it in a lazy delegate, and
 * teslaWanPushNotificationService creates its TeslaService from it.
 */
package com.dorvinor.newsstand.network;

import com.dorvinor.reader.util.Constants;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

final class RetrofitInstance$wanPushNotificationRetrofit$2 extends Lambda<Retrofit> implements Function0<Retrofit> {
    public static final RetrofitInstance$wanPushNotificationRetrofit$2 INSTANCE = new RetrofitInstance$wanPushNotificationRetrofit$2();

    public RetrofitInstance$wanPushNotificationRetrofit$2() {
        super(0);
    }

    @Override
    public final Retrofit invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        // No timeouts are set, so OkHttp's defaults apply to device registration.
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // This is the one builder here that does not use getBASE_URL, so a path starting with "/"
        // keeps this URL's host but replaces any path it has.
        retrofitBuilder.baseUrl(Constants.INSTANCE.getBASE_PUSH_NOTIFICATION_URL());
        Gson factory = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(factory);
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.client(client);
        return retrofitBuilder.build();
    }
}
