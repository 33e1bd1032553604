/*
 * Builds, on first use, the Retrofit behind getRetrofit. Its OkHttp client carries a logging
 * interceptor set to log nothing, plus connect and read timeouts of
 * RetrofitInstance.DEFAULT_TIMEOUT seconds. It uses the same base URL and Gson converter as the
 * dsmile and wanLogin builders, so the timeouts are the only difference. RetrofitInstance holds
 * this in a lazy delegate, and teslaService creates its TeslaService from it.
 */
package com.dorvinor.newsstand.network;

import com.dorvinor.reader.util.Constants;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

final class RetrofitInstance$retrofit$2 extends Lambda<Retrofit> implements Function0<Retrofit> {
    public static final RetrofitInstance$retrofit$2 INSTANCE = new RetrofitInstance$retrofit$2();

    public RetrofitInstance$retrofit$2() {
        super(0);
    }

    @Override
    public final Retrofit invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        // DEFAULT_TIMEOUT is 30, so a connection that cannot be set up within 30 seconds fails.
        clientBuilder.connectTimeout(RetrofitInstance.DEFAULT_TIMEOUT, unit);
        // A read that waits more than 30 seconds between bytes fails. No write timeout is set, so
        // OkHttp's default applies to sending request bodies.
        clientBuilder.readTimeout(RetrofitInstance.DEFAULT_TIMEOUT, unit);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(Constants.INSTANCE.getBASE_URL());
        Gson factory = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(factory);
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.client(client);
        return retrofitBuilder.build();
    }
}
