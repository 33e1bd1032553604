/*
 * Builds Room databases of the article tables, one per edition, using editionId as the database
 * name. getInstance builds a new database object on every call under a lock on the Companion.
 * copyDatabase builds one seeded from a prepackaged edition file. Both drop and recreate the
 * tables when the stored schema version has no migration.
 */
package com.dorvinor.reader.data;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.io.File;

@Keep
public abstract class ArticleDatabase extends RoomDatabase {
    /**
     * The single Companion instance; the static methods above it delegate here.
     */
    public static final Companion Companion = new Companion();

    public abstract ArticleDao articleDao();

    /** The Companion's methods, reachable from Kotlin as ArticleDatabase.getInstance and copyDatabase. */
    public static ArticleDatabase getInstance(Application application, String editionId) {
        return Companion.getInstance(application, editionId);
    }

    public static ArticleDatabase copyDatabase(Application application, String editionId, String filePath) {
        return Companion.copyDatabase(application, editionId, filePath);
    }

    @Keep
    public static final class Companion {
        @Keep
        public final ArticleDatabase getInstance(Application application, String editionId) {
            ArticleDatabase instance;
            synchronized (this) {
                RoomDatabase.Builder<ArticleDatabase> builder = Room.databaseBuilder(application, ArticleDatabase.class, editionId);
                builder.fallbackToDestructiveMigration();
                instance = builder.build();
            }
            return instance;
        }

        @Keep
        public final ArticleDatabase copyDatabase(Application application, String editionId, String filePath) {
            // With filePath "/x" and editionId "e1" the file read is "/x/e1.sqlite"; Room copies
            // it only when no database named editionId exists yet.
            File file = new File(filePath + "/" + editionId + ".sqlite");
            RoomDatabase.Builder<ArticleDatabase> builder = Room.databaseBuilder(application, ArticleDatabase.class, editionId);
            // prepackaged database file of this edition
            builder.createFromFile(file);
            builder.fallbackToDestructiveMigration();
            return builder.build();
        }

        private Companion() {}
    }
}
