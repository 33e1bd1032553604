/*
 * Holds app-wide keys, web addresses and setting values. Most members are compile-time string and
 * int constants used as preference keys, token claim names or links. A few private statics hold
 * values that are set at run time through setters and read back through getters. INSTANCE is the
 * only way to reach those accessors, and because the fields are static every caller shares one
 * copy for the life of the process. The two OAuth URIs are parsed once, when the class loads.
 */
package com.dorvinor.reader.util;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class Constants {
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String ALLOW_CELLULAR_DOWNLOAD_KEY = "ALLOW_CELLULAR_DOWNLOAD_KEY";
    public static final String AUTH_STATE = "auth_state";
    public static final String AUTO_DELETE_AFTER_DAYS_KEY = "AUTO_DELETE_AFTER_DAYS";
    public static final int AUTO_DELETE_AFTER_DAYS_VALUE = 0;
    public static final String AUTO_DELETE_KEEP_EDITIONS_KEY = "AUTO_DELETE_KEEP_EDITIONS";
    public static final int AUTO_DELETE_KEEP_EDITIONS_VALUE = 0;
    public static final String AUTO_DOWNLOAD_KEY = "AUTO_DOWNLOAD";
    public static final String BREAKING_NEWS_NOTIFICATION = "BREAKING_NEWS_NOTIFICATION";
    public static final String HIGHLIGHT_KEY = "HIGHLIGHT_KEY";
    public static final String ID_TOKEN = "idToken";
    public static final String LAST_LOGIN = "lastLogin";
    public static final String MANAGE_ACCOUNT_URL = "https://subscriber.news.example/myaccount";
    public static final String NEWS_FEED_COOKIE_URL = "https://news.example/app-login";
    public static final String NEWS_FEED_URL = "https://news.dev.digital.example/";
    public static final String NIELSEN_MEASUREMENT = "https://priv-policy.imrworldwide.com/priv/mobile/de/en/optout.html";
    public static final String OCCUPANT_ID = "swm:subscription:occupant_id";
    public static final String PRIVACY_POLICY = "https://www.media-group.example/privacy-policies/privacy";
    public static final String PRIVACY_STATEMENT = "https://news.example/privacy-statement";
    public static final String PUSH_NOTIFICATION = "PUSH_NOTIFICATION";
    public static final String PUZZLE_URL = "https://news.example/puzzles";
    public static final String SAVE_HIGHLIGHT_SEPARATE = "SAVE_HIGHLIGHT_SEPARATE";
    public static final String SHARED_PREFERENCE_KEY = "SMEDIA_PREFERENCE_KEY";
    public static final String SUBSCRIPTION_ID = "sub";
    public static final String SUBSCRIPTION_TERMS = "https://subscriber.news.example/subscription-terms";
    public static final String SUPPORT_EMAIL = "veldatra@publisher.example";
    public static final String TERMS_OF_USE = "https://news.example/terms";
    public static final String USERNAME = "USERNAME";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_FIRST_LAUNCH_KEY = "FIRST_LAUNCH";
    public static final String USER_FIRST_NAME = "USER_FIRST_NAME";
    public static final String USER_ID = "USER_ID";
    public static final String USER_LAST_NAME = "USER_LAST_NAME";
    public static final String USER_LOGIN_KEY = "USER_LOGIN_KEY";
    public static final String USER_NAME = "name";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String WAN_BASE_URL = "https://news.example";
    public static final String WAN_REWARD = "https://news.example/rewards";
    public static final String WORK_MANAGER_INIT_KEY = "WORK_MANAGER";
    public static final String clientId = "YOUR_CLIENT_ID";
    public static final String dSmileUserURL = "https://reader.vendor.example/";
    public static final String wanUserUrl = "https://id.news.example/";
    /**
     * Single shared access point for the getters and setters; the private constructor means no
     * other instance is created.
     */
    public static final Constants INSTANCE = new Constants();
    /**
     * Process-wide and changeable through setTOKEN; BASE_URL and BASE_PUSH_NOTIFICATION_URL below
     * work the same way through their own setters.
     */
    private static String TOKEN = "";
    private static String BASE_URL = "";
    private static String BASE_PUSH_NOTIFICATION_URL = "";
    /**
     * A fixed list of choices in this order. The getter returns this same array, so a caller that
     * writes into it changes what every later caller sees.
     */
    private static final int[] AUTO_DELETE_ARRAY = {10, 20, 30, 0};
    /**
     * Parsed once at class load; Uri objects are immutable, so the getter hands out the same
     * parsed object every time.
     */
    private static final Uri oAuthUrl = Uri.parse("https://id.news.example/connect");
    private static final Uri redirectURI;

    static {
        final Uri parse = Uri.parse("com.example.reader.auth.android://callback");
        // Throws during class initialization if parse gave null, so redirectURI is never null once
        // the class is usable.
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"com.example.reade\u2026auth.android://callback\")");
        redirectURI = parse;
    }

    private Constants() {}

    public final int[] getAUTO_DELETE_ARRAY() {
        return AUTO_DELETE_ARRAY;
    }

    public final String getBASE_PUSH_NOTIFICATION_URL() {
        return BASE_PUSH_NOTIFICATION_URL;
    }

    public final String getBASE_URL() {
        return BASE_URL;
    }

    public final Uri getOAuthUrl() {
        return oAuthUrl;
    }

    public final Uri getRedirectURI() {
        return redirectURI;
    }

    public final String getTOKEN() {
        return TOKEN;
    }

    public final void setBASE_PUSH_NOTIFICATION_URL(final String s) {
        // Rejects null with an exception before the shared field changes; the fields start as
        // non-null literals, so they never hold null.
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        BASE_PUSH_NOTIFICATION_URL = s;
    }

    public final void setBASE_URL(final String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        BASE_URL = s;
    }

    public final void setTOKEN(final String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        TOKEN = s;
    }
}
