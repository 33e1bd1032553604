package com.dorvinor.newsstand.network;

import androidx.activity.e_2;

import com.dorvinor.reader.util.Constants;

import i9.x_2;

import java.util.concurrent.TimeUnit;

import s8.a_2;

import t8.i_2;
import t8.j_2;

import u7.h_2;

import v9.b_2;

import y9.b0_2;

/**
 * Default Retrofit behind teslaService. It is the only builder here that assigns clientBuilder.t
 * and clientBuilder.s.
 */
final class RetrofitInstance$retrofit$2 extends j_2<b0_2> implements a_2<b0_2> {
    public static final RetrofitInstance$retrofit$2 INSTANCE = new RetrofitInstance$retrofit$2();

    public RetrofitInstance$retrofit$2() {
        super(0);
    }

    @Override
    public final b0_2 invoke() {
        b_2 loggingInterceptor = new b_2(0);
        e_2.i("level", 1);
        loggingInterceptor.b = 1;
        x_2.a_2 clientBuilder = new x_2.a_2();
        clientBuilder.c.add(loggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        i_2.f("unit", unit);
        clientBuilder.t = j9.b_2.b(unit);
        clientBuilder.s = j9.b_2.b(unit);
        x_2 client = new x_2(clientBuilder);
        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        // BASE_URL is read when invoke runs, so a later change to it won't reach an instance
        // already built.
        retrofitBuilder.a(Constants.INSTANCE.getBASE_URL());
        h_2 factory = new h_2();
        z9.a_2 converterFactory = new z9.a_2(factory);
        retrofitBuilder.d.add(converterFactory);
        retrofitBuilder.b = client;
        return retrofitBuilder.b();
    }
}
