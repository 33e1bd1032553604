/*
 * Provides one shared Room database named ClippingDB for clippings. The first getInstance call
 * builds it under a lock on the Companion and keeps it, and later calls return the same object and
 * ignore the Application passed. Destructive fallback drops the tables when the stored schema
 * version has no migration.
 */
package com.dorvinor.reader.data;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ClippingDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    public abstract ClippingDao clippingDao();

    /** The Companion's getInstance, reachable from Kotlin as ClippingDatabase.getInstance. */
    public static ClippingDatabase getInstance(Application application) {
        return Companion.getInstance(application);
    }

    public static final class Companion {
        /**
         * Written and read only inside the synchronized block, so two first calls cannot build two
         * databases.
         */
        private ClippingDatabase sharedInstance;

        public final ClippingDatabase getInstance(Application application) {
            ClippingDatabase instance;
            synchronized (this) {
                if (sharedInstance == null) {
                    RoomDatabase.Builder<ClippingDatabase> builder = Room.databaseBuilder(application, ClippingDatabase.class, "ClippingDB");
                    builder.fallbackToDestructiveMigration();
                    sharedInstance = builder.build();
                }
                instance = sharedInstance;
            }
            return instance;
        }

        private Companion() {}
    }
}
