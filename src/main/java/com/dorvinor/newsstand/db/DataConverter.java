/*
 * Converts values to and from forms that fit a database column: string lists and Section lists
 * become JSON text through Gson, and DownloadState becomes an int. Each from/to pair is a round
 * trip, so the to-method must read exactly what the from-method wrote. Kotlin intrinsic checks
 * reject null input and null Gson results.
 */
package com.dorvinor.newsstand.db;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

/**
 * Type converters used to persist data to the database
 */
public final class DataConverter {

    public String fromList(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The anonymous TypeToken subclass keeps List<String> as a runtime type, so Gson knows the
        // element type.
        String json = new Gson().toJson(value, new TypeToken<List<String>>() {}.getType());
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value, obj\u2026<List<String>>() {}.type)");
        return json;
    }

    public List<String> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Fails through the intrinsic check if Gson yields null instead of a list.
        List<String> list = new Gson().fromJson(value, new TypeToken<List<String>>() {}.getType());
        Intrinsics.checkNotNullExpressionValue(list, "Gson().fromJson(value, o\u2026<List<String>>() {}.type)");
        return list;
    }

    public String fromSections(List<Section> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String json = new Gson().toJson(value, new TypeToken<List<Section>>() {}.getType());
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value, obj\u2026List<Section>>() {}.type)");
        return json;
    }

    public List<Section> toSections(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        List<Section> list = new Gson().fromJson(value, new TypeToken<List<Section>>() {}.getType());
        Intrinsics.checkNotNullExpressionValue(list, "Gson().fromJson(value, o\u2026List<Section>>() {}.type)");
        return list;
    }

    public int fromEditionState(DownloadState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stores the enum position, so reordering the DownloadState constants would change what
        // stored numbers mean.
        return value.ordinal();
    }

    public DownloadState toEditionState(int value) {
        // Reverses the ordinal mapping for 0 to 5; every other value, such as 6, -1 or 99, falls
        // to READY, so READY's ordinal 6 still round-trips.
        switch (value) {
            case 0:     return DownloadState.NOT_ENTITLED;
            case 1:     return DownloadState.ENTITLED;
            case 2:     return DownloadState.QUEUED;
            case 3:     return DownloadState.DOWNLOADING;
            case 4:     return DownloadState.PAUSE;
            case 5:     return DownloadState.DOWNLOADED;
            default:    return DownloadState.READY;
        }
    }
}
