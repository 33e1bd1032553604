/*
 * Checks that EditionAnalytics.logEditionDownload makes exactly one FirebaseAnalytics.logEvent
 * call, named download_edition. The call must carry four string parameters filled from its four
 * arguments in order. The shadow stands in for logEvent, so the test reads the event as it was
 * handed over.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Under Robolectric the measurement SDK starts but disables itself (no Play services, no
 * AppMeasurementService), so it records no event; the shadow records what reaches
 * FirebaseAnalytics.logEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditionAnalyticsTest.RecordingFirebaseAnalytics.class)
public class EditionAnalyticsTest {
    /**
     * Replaces only logEvent; every other FirebaseAnalytics method keeps its normal behaviour.
     */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingFirebaseAnalytics {
        /**
         * Each entry holds the event name followed by its parameter Bundle.
         */
        static final List<Object[]> events = new ArrayList<>();

        @Implementation
        public void logEvent(String name, Bundle params) {
            events.add(new Object[] {name, params});
        }
    }

    /**
     * Runs before the test so Firebase is initialised before EditionAnalytics asks for its
     * instance.
     */
    @Before
    public void startFirebase() {
        // As Android starts the manifest's providers when the app starts
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.digital.otago.firebaseinitprovider");
    }

    @Test
    public void downloadLogsItsEventWithFourParameters() {
        // The four arguments are edition id, edition name, publication code and publication name,
        // as the asserts below map them.
        EditionAnalytics.logEditionDownload("7001", "Otago Daily Times 17 Dec", "ODT", "Otago Daily Times");

        assertEquals(1, RecordingFirebaseAnalytics.events.size());
        assertEquals("download_edition", RecordingFirebaseAnalytics.events.get(0)[0]);
        Bundle params = (Bundle) RecordingFirebaseAnalytics.events.get(0)[1];
        // Exactly four parameters, so no extra keys are added.
        assertEquals(4, params.size());
        assertEquals("7001", params.getString("edition_id"));
        assertEquals("Otago Daily Times 17 Dec", params.getString("edition_name"));
        assertEquals("ODT", params.getString("publication_code"));
        assertEquals("Otago Daily Times", params.getString("publication_name"));
    }
}
