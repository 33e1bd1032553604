/*
 * Room database implementation for three tables, AppInfoDB, PublicationDB and EditionDB, at schema
 * version 2, with lazy access to five DAOs. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops, opens and validates those tables, then hands it to the SQLite helper factory
 * from the configuration. The table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, and all five places must stay in
 * agreement. Each DAO getter builds its DAO on first use, passing this database, and returns that
 * same instance afterwards.
 */
package com.dorvinor.newsstand.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import android.content.Context;

import com.dorvinor.newsstand.db.nine.NineDao;
import com.dorvinor.newsstand.db.nine.NineDao_Impl;
import com.dorvinor.newsstand.db.osmg.OsmgDao;
import com.dorvinor.newsstand.db.osmg.OsmgDao_Impl;
import com.dorvinor.newsstand.db.otago.OtagoDao;
import com.dorvinor.newsstand.db.otago.OtagoDao_Impl;
import com.dorvinor.newsstand.db.wan.WanDao;
import com.dorvinor.newsstand.db.wan.WanDao_Impl;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NewsStandDatabase_Impl extends NewsStandDatabase {
  /**
   * The five DAO fields are volatile so the unlocked null check in each getter sees either null or
   * a fully constructed DAO published by another thread.
   */
  private volatile NewsStandDao _newsStandDao;

  private volatile OtagoDao _otagoDao;

  private volatile OsmgDao _osmgDao;

  private volatile WanDao _wanDao;

  private volatile NineDao _nineDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(2) declares schema version 2; the first string after the delegate is the same
    // identity hash that createAllTables writes into room_master_table, so the two literals must
    // change together.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already holds some of the tables without
        // failing; each column here has a matching entry in onValidateSchema, and changing one
        // without the other makes validation fail on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppInfoDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appBuild` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `appStoreUrl` TEXT NOT NULL, `supportEmail` TEXT NOT NULL, `termsUrl` TEXT NOT NULL, `privacyUrl` TEXT NOT NULL, `platformVersion` TEXT NOT NULL, `jsonVersion` TEXT NOT NULL, `sections` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PublicationDB` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `frequency` TEXT NOT NULL, `sampleEditionIds` TEXT NOT NULL, `section` TEXT NOT NULL, `position` INTEGER NOT NULL, `keywords` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `copyright` TEXT NOT NULL, `iapSubscriptionTermsUrl` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `isAutoDownload` INTEGER NOT NULL, `isSelectedForNewsStand` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EditionDB` (`id` TEXT NOT NULL, `publicationCode` TEXT NOT NULL, `name` TEXT NOT NULL, `version` INTEGER NOT NULL, `coverUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `hasInserts` INTEGER NOT NULL, `isSpecialEdition` INTEGER NOT NULL, `isSubscriptionContent` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `pageCount` INTEGER NOT NULL, `fileSize` REAL NOT NULL, `iapIosId` TEXT NOT NULL, `iapAndroidId` TEXT NOT NULL, `iapAmazonId` TEXT NOT NULL, `publicationDate` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `state` INTEGER NOT NULL, `downloadTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps a single row under the fixed id 42; INSERT OR REPLACE overwrites
        // that row instead of adding a second one when this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f88f0d45705a99133cacac060b187d64')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three app tables are dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `AppInfoDB`");
        db.execSQL("DROP TABLE IF EXISTS `PublicationDB`");
        db.execSQL("DROP TABLE IF EXISTS `EditionDB`");
        if (mCallbacks != null) {
          // The callbacks' hook for this event does nothing; each one is only touched.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // As in dropAllTables, callbacks get no creation hook call here; onOpen is the only event
        // forwarded to them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before any callback's onOpen runs, so a
        // callback that queries or observes tables finds both already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        l1.c_2.a(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The three tables are checked in order and the method returns at the first mismatch, so a
        // failure names only one table even if several differ. Each map is sized to its table's
        // column count: 10 here, then 17 and 19.
        final HashMap<String, l1.d.a_2> _columnsAppInfoDB = new HashMap<String, l1.d.a_2>(10);
        _columnsAppInfoDB.put("id", new l1.d.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAppInfoDB.put("appBuild", new l1.d.a_2("appBuild", "TEXT", true, 0, null, 1));
        _columnsAppInfoDB.put("appVersion", new l1.d.a_2("appVersion", "TEXT", true, 0, null, 1));
        _columnsAppInfoDB.put("appStoreUrl", new l1.d.a_2("appStoreUrl", "TEXT", true, 0, null, 1));
        _columnsAppInfoDB.put("supportEmail", new l1.d.a_2("supportEmail", "TEXT", true, 0, null, 1));
        _columnsAppInfoDB.put("termsUrl", new l1.d.a_2("termsUrl", "TEXT", true, 0, null, 1));
        _columnsAppInfoDB.put("privacyUrl", new l1.d.a_2("privacyUrl", "TEXT", true, 0, null, 1));
        _columnsAppInfoDB.put("platformVersion", new l1.d.a_2("platformVersion", "TEXT", true, 0, null, 1));
        _columnsAppInfoDB.put("jsonVersion", new l1.d.a_2("jsonVersion", "TEXT", true, 0, null, 1));
        _columnsAppInfoDB.put("sections", new l1.d.a_2("sections", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysAppInfoDB = new HashSet(0);
        final HashSet _indicesAppInfoDB = new HashSet(0);
        final l1.d _infoAppInfoDB = new l1.d("AppInfoDB", _columnsAppInfoDB, _foreignKeysAppInfoDB, _indicesAppInfoDB);
        final l1.d _existingAppInfoDB = l1.d.a(db, "AppInfoDB");
        // The description built above is compared by equals with the one l1.d.a returns for db and
        // this table name; on a mismatch the message carries the entity class name and both
        // descriptions through their toString.
        if (!_infoAppInfoDB.equals(_existingAppInfoDB)) {
          return new RoomOpenHelper.ValidationResult(false, "AppInfoDB(com.dorvinor.newsstand.db.AppInfoDB).\n"
                  + " Expected:\n" + _infoAppInfoDB + "\n"
                  + " Found:\n" + _existingAppInfoDB);
        }
        final HashMap<String, l1.d.a_2> _columnsPublicationDB = new HashMap<String, l1.d.a_2>(17);
        _columnsPublicationDB.put("code", new l1.d.a_2("code", "TEXT", true, 1, null, 1));
        _columnsPublicationDB.put("name", new l1.d.a_2("name", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("type", new l1.d.a_2("type", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("frequency", new l1.d.a_2("frequency", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("sampleEditionIds", new l1.d.a_2("sampleEditionIds", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("section", new l1.d.a_2("section", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("position", new l1.d.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsPublicationDB.put("keywords", new l1.d.a_2("keywords", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("phone", new l1.d.a_2("phone", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("email", new l1.d.a_2("email", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("webUrl", new l1.d.a_2("webUrl", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("logoUrl", new l1.d.a_2("logoUrl", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("copyright", new l1.d.a_2("copyright", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("iapSubscriptionTermsUrl", new l1.d.a_2("iapSubscriptionTermsUrl", "TEXT", true, 0, null, 1));
        _columnsPublicationDB.put("isAvailable", new l1.d.a_2("isAvailable", "INTEGER", true, 0, null, 1));
        _columnsPublicationDB.put("isAutoDownload", new l1.d.a_2("isAutoDownload", "INTEGER", true, 0, null, 1));
        _columnsPublicationDB.put("isSelectedForNewsStand", new l1.d.a_2("isSelectedForNewsStand", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPublicationDB = new HashSet(0);
        final HashSet _indicesPublicationDB = new HashSet(0);
        final l1.d _infoPublicationDB = new l1.d("PublicationDB", _columnsPublicationDB, _foreignKeysPublicationDB, _indicesPublicationDB);
        final l1.d _existingPublicationDB = l1.d.a(db, "PublicationDB");
        if (!_infoPublicationDB.equals(_existingPublicationDB)) {
          return new RoomOpenHelper.ValidationResult(false, "PublicationDB(com.dorvinor.newsstand.db.PublicationDB).\n"
                  + " Expected:\n" + _infoPublicationDB + "\n"
                  + " Found:\n" + _existingPublicationDB);
        }
        final HashMap<String, l1.d.a_2> _columnsEditionDB = new HashMap<String, l1.d.a_2>(19);
        _columnsEditionDB.put("id", new l1.d.a_2("id", "TEXT", true, 1, null, 1));
        _columnsEditionDB.put("publicationCode", new l1.d.a_2("publicationCode", "TEXT", true, 0, null, 1));
        _columnsEditionDB.put("name", new l1.d.a_2("name", "TEXT", true, 0, null, 1));
        _columnsEditionDB.put("version", new l1.d.a_2("version", "INTEGER", true, 0, null, 1));
        _columnsEditionDB.put("coverUrl", new l1.d.a_2("coverUrl", "TEXT", true, 0, null, 1));
        _columnsEditionDB.put("description", new l1.d.a_2("description", "TEXT", true, 0, null, 1));
        _columnsEditionDB.put("hasInserts", new l1.d.a_2("hasInserts", "INTEGER", true, 0, null, 1));
        _columnsEditionDB.put("isSpecialEdition", new l1.d.a_2("isSpecialEdition", "INTEGER", true, 0, null, 1));
        _columnsEditionDB.put("isSubscriptionContent", new l1.d.a_2("isSubscriptionContent", "INTEGER", true, 0, null, 1));
        _columnsEditionDB.put("isFree", new l1.d.a_2("isFree", "INTEGER", true, 0, null, 1));
        _columnsEditionDB.put("pageCount", new l1.d.a_2("pageCount", "INTEGER", true, 0, null, 1));
        _columnsEditionDB.put("fileSize", new l1.d.a_2("fileSize", "REAL", true, 0, null, 1));
        _columnsEditionDB.put("iapIosId", new l1.d.a_2("iapIosId", "TEXT", true, 0, null, 1));
        _columnsEditionDB.put("iapAndroidId", new l1.d.a_2("iapAndroidId", "TEXT", true, 0, null, 1));
        _columnsEditionDB.put("iapAmazonId", new l1.d.a_2("iapAmazonId", "TEXT", true, 0, null, 1));
        _columnsEditionDB.put("publicationDate", new l1.d.a_2("publicationDate", "TEXT", true, 0, null, 1));
        _columnsEditionDB.put("releaseDate", new l1.d.a_2("releaseDate", "TEXT", true, 0, null, 1));
        _columnsEditionDB.put("state", new l1.d.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsEditionDB.put("downloadTimestamp", new l1.d.a_2("downloadTimestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysEditionDB = new HashSet(0);
        final HashSet _indicesEditionDB = new HashSet(0);
        final l1.d _infoEditionDB = new l1.d("EditionDB", _columnsEditionDB, _foreignKeysEditionDB, _indicesEditionDB);
        final l1.d _existingEditionDB = l1.d.a(db, "EditionDB");
        if (!_infoEditionDB.equals(_existingEditionDB)) {
          return new RoomOpenHelper.ValidationResult(false, "EditionDB(com.dorvinor.newsstand.db.EditionDB).\n"
                  + " Expected:\n" + _infoEditionDB + "\n"
                  + " Found:\n" + _existingEditionDB);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f88f0d45705a99133cacac060b187d64", "a2b1f80e6e3651affca22c6aa3935211");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context aborts with IllegalArgumentException after the delegate is built but before
    // any SQLite helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    // The helper actually returned comes from the factory in the configuration, so the caller's
    // config decides which implementation opens the file; _openHelper supplies the create, open,
    // migrate and validate callbacks.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches exactly the three table names
    // passed; a new table must be added here or its observers never hear of changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppInfoDB","PublicationDB","EditionDB");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // since the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction: if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppInfoDB`");
      _db.execSQL("DELETE FROM `PublicationDB`");
      _db.execSQL("DELETE FROM `EditionDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the five DAO interfaces and values are the converter classes each implementation
    // reports it needs; a new DAO needs its own entry here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewsStandDao.class, NewsStandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OtagoDao.class, OtagoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OsmgDao.class, OsmgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WanDao.class, WanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NineDao.class, NineDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array yields an empty fixed-size list; callers can read it but
    // cannot add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public NewsStandDao getNewsStandDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // null check under the lock keeps two racing threads from each building a NewsStandDao_Impl.
    if (_newsStandDao != null) {
      return _newsStandDao;
    } else {
      synchronized(this) {
        if(_newsStandDao == null) {
          _newsStandDao = new NewsStandDao_Impl(this);
        }
        return _newsStandDao;
      }
    }
  }

  @Override
  public OtagoDao getOtagoDao() {
    // Same lazy single-instance pattern as getNewsStandDao, guarded by the same lock on this.
    if (_otagoDao != null) {
      return _otagoDao;
    } else {
      synchronized(this) {
        if(_otagoDao == null) {
          _otagoDao = new OtagoDao_Impl(this);
        }
        return _otagoDao;
      }
    }
  }

  @Override
  public OsmgDao getOsmgDao() {
    // Same pattern; the OsmgDao_Impl is built once and then shared by every caller of this
    // database.
    if (_osmgDao != null) {
      return _osmgDao;
    } else {
      synchronized(this) {
        if(_osmgDao == null) {
          _osmgDao = new OsmgDao_Impl(this);
        }
        return _osmgDao;
      }
    }
  }

  @Override
  public WanDao getWanDao() {
    // Same pattern for WanDao_Impl, which both call wrappers cast their stored dao to.
    if (_wanDao != null) {
      return _wanDao;
    } else {
      synchronized(this) {
        if(_wanDao == null) {
          _wanDao = new WanDao_Impl(this);
        }
        return _wanDao;
      }
    }
  }

  @Override
  public NineDao getNineDao() {
    // Same pattern; because every getter locks on this, first-time creation of different DAOs is
    // serialized, not only repeated creation of the same one.
    if (_nineDao != null) {
      return _nineDao;
    } else {
      synchronized(this) {
        if(_nineDao == null) {
          _nineDao = new NineDao_Impl(this);
        }
        return _nineDao;
      }
    }
  }
}
