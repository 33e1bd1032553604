package com.dorvinor.newsstand.network;

import i8.d;

import y0.a_2;

import retrofit2.Retrofit;

public final class RetrofitInstance {
    static final long DEFAULT_TIMEOUT = 30;
    /**
     * Keep INSTANCE declared above the delegates: the service builders read
     * RetrofitInstance.INSTANCE, which stays null until this initializer has run.
     */
    public static final RetrofitInstance INSTANCE = new RetrofitInstance();
    /**
     * Each delegate is made from the matching RetrofitInstance$...$2 INSTANCE, whose invoke builds
     * the value; the getters only cast what getValue returns.
     */
    private static final d dsmileRetrofit$delegate = a_2.g(RetrofitInstance$dsmileRetrofit$2.INSTANCE);
    private static final d dsmileWebService$delegate = a_2.g(RetrofitInstance$dsmileWebService$2.INSTANCE);
    private static final d retrofit$delegate = a_2.g(RetrofitInstance$retrofit$2.INSTANCE);
    private static final d teslaService$delegate = a_2.g(RetrofitInstance$teslaService$2.INSTANCE);
    private static final d teslaWanPushNotificationService$delegate = a_2.g(RetrofitInstance$teslaWanPushNotificationService$2.INSTANCE);
    private static final d teslaWanService$delegate = a_2.g(RetrofitInstance$teslaWanService$2.INSTANCE);
    private static final d wanLoginRetrofit$delegate = a_2.g(RetrofitInstance$wanLoginRetrofit$2.INSTANCE);
    private static final d wanPushNotificationRetrofit$delegate = a_2.g(RetrofitInstance$wanPushNotificationRetrofit$2.INSTANCE);

    private RetrofitInstance() {
    }

    /**
     * Package-private so only the service builders in this package reach the Retrofit objects.
     */
    final Retrofit getDsmileRetrofit() {
        d delegate = dsmileRetrofit$delegate;
        return (Retrofit) delegate.getValue();
    }

    final Retrofit getRetrofit() {
        d delegate = retrofit$delegate;
        return (Retrofit) delegate.getValue();
    }

    final Retrofit getWanLoginRetrofit() {
        d delegate = wanLoginRetrofit$delegate;
        return (Retrofit) delegate.getValue();
    }

    final Retrofit getWanPushNotificationRetrofit() {
        d delegate = wanPushNotificationRetrofit$delegate;
        return (Retrofit) delegate.getValue();
    }

    public final TeslaService getDsmileWebService() {
        d delegate = dsmileWebService$delegate;
        return (TeslaService) delegate.getValue();
    }

    public final TeslaService getTeslaService() {
        d delegate = teslaService$delegate;
        return (TeslaService) delegate.getValue();
    }

    public final TeslaService getTeslaWanPushNotificationService() {
        d delegate = teslaWanPushNotificationService$delegate;
        return (TeslaService) delegate.getValue();
    }

    /**
     * teslaWanService is built from the wanLogin Retrofit, so its calls go to the login host.
     */
    public final TeslaService getTeslaWanService() {
        d delegate = teslaWanService$delegate;
        return (TeslaService) delegate.getValue();
    }
}
