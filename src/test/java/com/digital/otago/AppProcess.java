package com.digital.otago;

import com.dorvinor.newsstand.db.NewsStandDatabase;
import com.dorvinor.newsstand.util.DownloadUtil;
import com.dorvinor.reader.data.ClippingDatabase;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * All test classes share one JVM, but a run of the whole app (HomeActivity and Today's Paper)
 * leaves what Android would drop with the app's process: the news-stand and clippings database
 * singletons, the first with the auto-download collector that Today's Paper keeps on it until its
 * view model is cleared, and the edition views DownloadUtil keeps as listeners. Tests that start the app end it here afterwards,
 * so later tests get a fresh database and no callbacks into views of a finished test.
 */
public final class AppProcess {
    private AppProcess() {
    }

    public static void end() throws ReflectiveOperationException {
        Field database = NewsStandDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        NewsStandDatabase instance = (NewsStandDatabase) database.get(null);
        if (instance != null) {
            instance.close();
            database.set(null, null);
        }
        Field clippings = ClippingDatabase.Companion.class.getDeclaredField("sharedInstance");
        clippings.setAccessible(true);
        ClippingDatabase clippingDatabase = (ClippingDatabase) clippings.get(ClippingDatabase.Companion);
        if (clippingDatabase != null) {
            clippingDatabase.close();
            clippings.set(ClippingDatabase.Companion, null);
        }
        Field queues = DownloadUtil.class.getDeclaredField("queues");
        queues.setAccessible(true);
        ((Map<?, ?>) queues.get(null)).clear();
    }
}
