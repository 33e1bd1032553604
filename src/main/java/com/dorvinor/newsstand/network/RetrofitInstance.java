/*
 * A process-wide holder of four Retrofit clients and four TeslaService instances, each created
 * lazily on first access. Each service delegate reads a Retrofit delegate, so asking for a service
 * first builds its Retrofit. The Retrofit getters are package-private and used by the lambda
 * classes, while callers elsewhere use the public service getters. Kotlin's lazy synchronizes by
 * default, so each initializer runs once even when threads race.
 */
package com.dorvinor.newsstand.network;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;

public final class RetrofitInstance {
    /**
     * The unit is seconds, because RetrofitInstance$retrofit$2 passes it with TimeUnit.SECONDS for
     * both its connect and read timeouts.
     */
    static final long DEFAULT_TIMEOUT = 30;
    /**
     * INSTANCE is created before the delegates, but the lambdas read it only when invoked, so the
     * order of these static fields causes no null access.
     */
    public static final RetrofitInstance INSTANCE = new RetrofitInstance();
    /**
     * Each delegate is made from the matching RetrofitInstance$...$2 INSTANCE, whose invoke builds
     * the value on the first getValue.
     */
    private static final Lazy<Retrofit> dsmileRetrofit$delegate = LazyKt.lazy(RetrofitInstance$dsmileRetrofit$2.INSTANCE);
    /**
     * Depends on dsmileRetrofit$delegate, so the first getDsmileWebService call builds two
     * objects.
     */
    private static final Lazy<TeslaService> dsmileWebService$delegate = LazyKt.lazy(RetrofitInstance$dsmileWebService$2.INSTANCE);
    private static final Lazy<Retrofit> retrofit$delegate = LazyKt.lazy(RetrofitInstance$retrofit$2.INSTANCE);
    private static final Lazy<TeslaService> teslaService$delegate = LazyKt.lazy(RetrofitInstance$teslaService$2.INSTANCE);
    private static final Lazy<TeslaService> teslaWanPushNotificationService$delegate = LazyKt.lazy(RetrofitInstance$teslaWanPushNotificationService$2.INSTANCE);
    private static final Lazy<TeslaService> teslaWanService$delegate = LazyKt.lazy(RetrofitInstance$teslaWanService$2.INSTANCE);
    private static final Lazy<Retrofit> wanLoginRetrofit$delegate = LazyKt.lazy(RetrofitInstance$wanLoginRetrofit$2.INSTANCE);
    private static final Lazy<Retrofit> wanPushNotificationRetrofit$delegate = LazyKt.lazy(RetrofitInstance$wanPushNotificationRetrofit$2.INSTANCE);

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private RetrofitInstance() {
    }

    /**
     * Package-private so the $2 lambda classes in this package can reach the Retrofit objects
     * without exposing them.
     */
    final Retrofit getDsmileRetrofit() {
        return dsmileRetrofit$delegate.getValue();
    }

    final Retrofit getRetrofit() {
        return retrofit$delegate.getValue();
    }

    final Retrofit getWanLoginRetrofit() {
        return wanLoginRetrofit$delegate.getValue();
    }

    final Retrofit getWanPushNotificationRetrofit() {
        return wanPushNotificationRetrofit$delegate.getValue();
    }

    /**
     * Each public getter returns the same TeslaService object on every call after the first.
     */
    public final TeslaService getDsmileWebService() {
        return dsmileWebService$delegate.getValue();
    }

    public final TeslaService getTeslaService() {
        return teslaService$delegate.getValue();
    }

    public final TeslaService getTeslaWanPushNotificationService() {
        return teslaWanPushNotificationService$delegate.getValue();
    }

    public final TeslaService getTeslaWanService() {
        return teslaWanService$delegate.getValue();
    }
}
