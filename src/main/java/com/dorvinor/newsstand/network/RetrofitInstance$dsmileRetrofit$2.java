package com.dorvinor.newsstand.network;

import com.dorvinor.reader.util.Constants;

import okhttp3.OkHttpClient;

import s8.a_2;

import t8.j_2;

import com.google.gson.Gson;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit for the fixed reader host. Unlike the default Retrofit, this client is given
 * no timeout settings.
 */
final class RetrofitInstance$dsmileRetrofit$2 extends j_2<Retrofit> implements a_2<Retrofit> {
    public static final RetrofitInstance$dsmileRetrofit$2 INSTANCE = new RetrofitInstance$dsmileRetrofit$2();

    public RetrofitInstance$dsmileRetrofit$2() {
        super(0);
    }

    @Override
    public final Retrofit invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The host is the app's server setting; changing it moves every call made through getDsmileWebService.
        retrofitBuilder.baseUrl(Constants.INSTANCE.getBASE_URL());
        Gson factory = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(factory);
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.client(client);
        return retrofitBuilder.build();
    }
}
