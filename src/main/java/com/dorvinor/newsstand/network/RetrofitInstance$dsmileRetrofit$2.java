package com.dorvinor.newsstand.network;

import androidx.activity.e_2;

import i9.x_2;

import s8.a_2;

import t8.j_2;

import u7.h_2;

import v9.b_2;

import y9.b0_2;

/**
 * Builds the Retrofit for the fixed reader host. Unlike the default Retrofit, this client is given
 * no timeout settings.
 */
final class RetrofitInstance$dsmileRetrofit$2 extends j_2<b0_2> implements a_2<b0_2> {
    public static final RetrofitInstance$dsmileRetrofit$2 INSTANCE = new RetrofitInstance$dsmileRetrofit$2();

    public RetrofitInstance$dsmileRetrofit$2() {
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
        // Changing this host moves every call made through getDsmileWebService.
        retrofitBuilder.a("https://reader.publisher.example/");
        h_2 factory = new h_2();
        z9.a_2 converterFactory = new z9.a_2(factory);
        retrofitBuilder.d.add(converterFactory);
        retrofitBuilder.b = client;
        return retrofitBuilder.b();
    }
}
