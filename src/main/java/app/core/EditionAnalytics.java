package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import f3.g_2;

import h6.e_2;

import l6.a_2;

import m4.m1_2;
import m4.v1_2;

import t8.i_2;

public final class EditionAnalytics {
    public static final FirebaseAnalytics analytics;

    static {
        // Create the shared FirebaseAnalytics instance once, guarded by its lock
        if (a_2.a == null) {
            synchronized (a_2.b) {
                // Checked again under the lock so two threads that both passed the first check
                // still create only one instance.
                if (a_2.a == null) {
                    e_2 app = e_2.b();
                    app.a();
                    a_2.a = FirebaseAnalytics.getInstance(app.a);
                }
            }
        }
        FirebaseAnalytics instance = a_2.a;
        i_2.c(instance);
        analytics = instance;
    }

    /**
     * Logs a "download_edition" event whose four values go under snake_case parameter names, for
     * example editionId as "edition_id".
     */
    public static void logEditionDownload(String editionId, String editionName, String publicationCode, String publicationName) {
        i_2.f("editionId", editionId);
        i_2.f("editionName", editionName);
        i_2.f("publicationCode", publicationCode);
        i_2.f("publicationName", publicationName);
        g_2 params = new g_2(6);
        params.c("edition_id", editionId);
        params.c("edition_name", editionName);
        params.c("publication_code", publicationCode);
        params.c("publication_name", publicationName);
        FirebaseAnalytics firebaseAnalytics = analytics;
        Bundle bundle = (Bundle) params.a;
        v1_2 client = firebaseAnalytics.a;
        client.b(new m1_2(client, null, "download_edition", bundle, false));
    }
}
