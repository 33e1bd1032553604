/*
 * Declares the Room database with five abstract DAO getters that Room implements, and hands out
 * one lazily built instance. getInstance uses double-checked locking on the volatile instance
 * field: the unlocked read serves the common case, and the locked re-read stops two threads from
 * both building the database. The builder registers the 1-to-2 migration and falls back to
 * recreating the database when no migration path exists.
 */
package com.dorvinor.newsstand.db;

import android.content.Context;

import com.dorvinor.newsstand.db.nine.NineDao;
import com.dorvinor.newsstand.db.osmg.OsmgDao;
import com.dorvinor.newsstand.db.otago.OtagoDao;
import com.dorvinor.newsstand.db.wan.WanDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The database for the news stand
 */
public abstract class NewsStandDatabase extends RoomDatabase {

    /**
     * volatile so a thread that sees a non-null reference also sees the fully built database.
     */
    private static volatile NewsStandDatabase instance;
    /**
     * Creates a table holding only an id column; IF NOT EXISTS keeps the step from failing when
     * the table is already there.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // create appInfo table
            database.execSQL("CREATE TABLE IF NOT EXISTS 'AppInfoDB' ('id' INTEGER, PRIMARY KEY('id'))");
        }
    };

    public static final Companion Companion = new Companion(null);

    public abstract NewsStandDao getNewsStandDao();

    public abstract NineDao getNineDao();

    public abstract WanDao getWanDao();

    public abstract OtagoDao getOtagoDao();

    public abstract OsmgDao getOsmgDao();

    /** The Companion's getInstance, reachable from Kotlin as NewsStandDatabase.getInstance. */
    public static NewsStandDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker is ignored; the field above passes null through this constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NewsStandDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Read once into a local, so the fast path reads the volatile field a single time.
            NewsStandDatabase instance = NewsStandDatabase.instance;
            if (instance == null) {
                // Locks the Companion object; the re-read inside covers a thread that built the
                // database while this one waited.
                synchronized (this) {
                    instance = NewsStandDatabase.instance;
                    if (instance == null) {
                        instance = buildDatabase(context);
                        NewsStandDatabase.instance = instance;
                    }
                }
            }
            return instance;
        }

        private NewsStandDatabase buildDatabase(Context context) {
            // With fallbackToDestructiveMigration, an upgrade with no registered path drops and
            // recreates the tables, losing stored data.
            return (
                Room.databaseBuilder(context, NewsStandDatabase.class, "news_stand_database")
                    .addMigrations(MIGRATION_1_2)
                    .fallbackToDestructiveMigration()
                    .build()
            );
        }
    }
}
