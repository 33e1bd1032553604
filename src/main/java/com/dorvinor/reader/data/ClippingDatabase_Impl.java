/*
 * Supplies the concrete Room database backing the single ClippingDB table. createOpenHelper builds
 * a RoomOpenHelper whose delegate creates, drops, opens and validates that table, then passes it
 * to the configured SQLite open-helper factory. When the database opens, the delegate stores it
 * and starts invalidation tracking before user callbacks run. clippingDao lazily builds one
 * ClippingDao_Impl that every caller shares. clearAllTables empties the table inside a transaction
 * and then compacts the file. The schema is version 1 with no auto-migrations and no
 * auto-migration specs.
 */
package com.dorvinor.reader.data;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import android.content.Context;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClippingDatabase_Impl extends ClippingDatabase {
    /**
     * Volatile so that the unlocked null check in clippingDao sees an instance that another thread
     * fully wrote under the lock.
     */
    private volatile ClippingDao _clippingDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate carries schema version 1. The first of the two strings passed after the
        // delegate equals the value that createAllTables writes into room_master_table.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // ClippingID auto-increments. EditionID and PageNo must be non-null, while
                // Coordinates, ThumbnailPath and Article may be null. onValidateSchema must
                // describe exactly these columns, or validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ClippingDB` (`ClippingID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `EditionID` TEXT NOT NULL, `PageNo` INTEGER NOT NULL, `Coordinates` TEXT, `ThumbnailPath` TEXT, `Article` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The single row uses the fixed id 42, so INSERT OR REPLACE keeps one row even if
                // this statement runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '893b5fc43e8e5eb711aee20731c0e234')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ClippingDB`");
                if (ClippingDatabase_Impl.this.mCallbacks != null) {
                    int size = ClippingDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ClippingDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (ClippingDatabase_Impl.this.mCallbacks != null) {
                    int size = ClippingDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ClippingDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first so that invalidation tracking and the onOpen callbacks
                // below all work on the database that has just opened.
                ClippingDatabase_Impl.this.mDatabase = db;
                ClippingDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (ClippingDatabase_Impl.this.mCallbacks != null) {
                    int size = ClippingDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ClippingDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                l1.c_2.a(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The boolean matches each column's NOT NULL in createAllTables, and the first
                // number is 1 only for the primary key ClippingID. Any change to the CREATE TABLE
                // statement must be mirrored here.
                HashMap hashMap = new HashMap(6);
                hashMap.put("ClippingID", new l1.d.a_2("ClippingID", "INTEGER", true, 1, (String) null, 1));
                hashMap.put("EditionID", new l1.d.a_2("EditionID", "TEXT", true, 0, (String) null, 1));
                hashMap.put("PageNo", new l1.d.a_2("PageNo", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("Coordinates", new l1.d.a_2("Coordinates", "TEXT", false, 0, (String) null, 1));
                hashMap.put("ThumbnailPath", new l1.d.a_2("ThumbnailPath", "TEXT", false, 0, (String) null, 1));
                hashMap.put("Article", new l1.d.a_2("Article", "TEXT", false, 0, (String) null, 1));
                l1.d expected = new l1.d("ClippingDB", hashMap, new HashSet(0), new HashSet(0));
                l1.d existing = l1.d.a(db, "ClippingDB");
                // Any difference between the expected value and the one returned for the open
                // database marks the schema invalid. The message then prints both values side by
                // side.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                return new RoomOpenHelper.ValidationResult(false, "ClippingDB(com.dorvinor.reader.model.ClippingDB).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "893b5fc43e8e5eb711aee20731c0e234", "48de1386c84c27e30dd0da6df377ddd4");
        Context context = config.context;
        String name = config.name;
        // A null context ends in IllegalArgumentException, and no helper is created.
        if (context != null) {
            return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, openHelperCallback, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread, because the delete, the checkpoint and VACUUM all
        // block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `ClippingDB`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction ends in finally, so it is closed even if the DELETE throws. The
            // cleanup steps that follow also run on that path.
            super.endTransaction();
            // A full WAL checkpoint moves logged changes into the main file before VACUUM rebuilds
            // it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so this step is skipped while one is
            // still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ClippingDao clippingDao() {
        ClippingDao clippingDao;
        // Fast path that takes no lock once the DAO exists.
        if (this._clippingDao != null) {
            return this._clippingDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so that two racing threads still create only
            // one ClippingDao_Impl.
            if (this._clippingDao == null) {
                this._clippingDao = new ClippingDao_Impl(this);
            }
            clippingDao = this._clippingDao;
        }
        return clippingDao;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only ClippingDB is tracked for changes. Both maps are empty, so no other tables are
        // linked to it.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"ClippingDB"});
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist, so the supplied map of specs is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The converter classes ClippingDao_Impl reports are listed under ClippingDao, the key for
        // that DAO.
        hashMap.put(ClippingDao.class, ClippingDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
