/*
 * Builds, on first use, the Retrofit behind getDsmileRetrofit: an OkHttp client with a logging
 * interceptor set to log nothing, the app's base URL and a Gson converter. RetrofitInstance wraps
 * this object in a lazy delegate, so invoke runs at most once, and the dsmileWebService lambda
 * creates its TeslaService from the result.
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

final class RetrofitInstance$dsmileRetrofit$2 extends Lambda<Retrofit> implements Function0<Retrofit> {
    public static final RetrofitInstance$dsmileRetrofit$2 INSTANCE = new RetrofitInstance$dsmileRetrofit$2();

    public RetrofitInstance$dsmileRetrofit$2() {
        super(0);
    }

    @Override
    public final Retrofit invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At NONE the interceptor writes no log lines, so raising this level is the only change
        // needed to log traffic.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        // No connect or read timeout is set here, so OkHttp's defaults apply, unlike the 30-second
        // client in RetrofitInstance$retrofit$2.
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The host is the app's server setting; changing it moves every call made through getDsmileWebService.
        retrofitBuilder.baseUrl(Constants.INSTANCE.getBASE_URL());
        Gson factory = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(factory);
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.client(client);
        // build throws if no base URL was set, and baseUrl itself rejects a string that is not a
        // valid HTTP URL.
        return retrofitBuilder.build();
    }
}
