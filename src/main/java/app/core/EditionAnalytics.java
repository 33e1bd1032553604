/*
 * Logs edition download events to Firebase Analytics through one FirebaseAnalytics handle, which
 * is obtained once when the class loads and shared by every call.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

public final class EditionAnalytics {
    public static final FirebaseAnalytics analytics;

    static {
        // FirebaseAnalytics keeps one shared instance for the default FirebaseApp
        FirebaseApp app = FirebaseApp.getInstance();
        // The default FirebaseApp must already be initialized when this class is first used,
        // otherwise class initialization fails.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
        Intrinsics.checkNotNull(instance);
        analytics = instance;
    }

    public static void logEditionDownload(String editionId, String editionName, String publicationCode, String publicationName) {
        Intrinsics.checkNotNullParameter(editionId, "editionId");
        Intrinsics.checkNotNullParameter(editionName, "editionName");
        Intrinsics.checkNotNullParameter(publicationCode, "publicationCode");
        Intrinsics.checkNotNullParameter(publicationName, "publicationName");
        // Each of the four non-null arguments goes into the download_edition event under its own
        // snake_case key.
        Bundle params = new Bundle();
        params.putString("edition_id", editionId);
        params.putString("edition_name", editionName);
        params.putString("publication_code", publicationCode);
        params.putString("publication_name", publicationName);
        FirebaseAnalytics firebaseAnalytics = analytics;
        firebaseAnalytics.logEvent("download_edition", params);
    }
}
