/*
 * Room's implementation of ArticleDatabase at schema version 1, with four tables of edition
 * content. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates
 * those tables. On open, the delegate records the database and starts the invalidation tracker
 * over the same four tables. clearAllTables empties them in one transaction and then compacts the
 * file, and articleDao lazily creates the one DAO bound to this database.
 */
package com.dorvinor.reader.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArticleDatabase_Impl extends ArticleDatabase {
  /**
   * Volatile so the unlocked null check in articleDao sees a DAO that was fully built under the
   * lock.
   */
  private volatile ArticleDao _articleDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration
      ) {
    // Version 1 is compared with the version stored in the file; a mismatch with no migration
    // leads, under the builder's destructive fallback, to dropAllTables followed by
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every table keys on an INTEGER ID; all other columns, page numbers and sizes included,
        // are nullable TEXT, and onValidateSchema expects exactly these definitions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE_ARTICLE` (`ID` INTEGER NOT NULL, `HEADLINE1` TEXT, `HEADLINE2` TEXT, `BYLINE` TEXT, `CONTENT` TEXT, `ARTICLE_ID` TEXT, `PAGE_NO` TEXT, `CONTINUATION_TO` TEXT, PRIMARY KEY(`ID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PAGE_ARTICLE` (`ID` INTEGER NOT NULL, `ARTICLE_ID` TEXT, `NAME` TEXT, `HEADLINE_BOX` TEXT, `PAGE_NO` TEXT, `CONTINUATION_TO` TEXT, `CONTINUATION_BOX` TEXT, `PAGE_WIDTH` TEXT, `PAGE_HEIGHT` TEXT, PRIMARY KEY(`ID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PAGE_URL` (`ID` INTEGER NOT NULL, `LINK_ID` TEXT, `TARGET` TEXT, `LINK_BOX` TEXT, `PAGE_NO` TEXT, PRIMARY KEY(`ID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TOC` (`ID` INTEGER NOT NULL, `SECTION_NAME` TEXT, `SECTION_START_PAGE_NO` TEXT, PRIMARY KEY(`ID`))");
        // The single row of room_master_table holds the identity hash, which RoomOpenHelper
        // compares on open with the expected hash passed after this delegate.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps that table at one row when creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd384aef362cb01e31481328a49642334')");
      }

      // Only the four entity tables are dropped; room_master_table stays and is rewritten when
      // createAllTables runs next.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ARTICLE_ARTICLE`");
        db.execSQL("DROP TABLE IF EXISTS `PAGE_ARTICLE`");
        db.execSQL("DROP TABLE IF EXISTS `PAGE_URL`");
        db.execSQL("DROP TABLE IF EXISTS `TOC`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // only checks that the callback is non-null
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // only checks that the callback is non-null
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open handle is kept on the database object before tracking starts;
        // internalInitInvalidationTracker then sets up change tracking for the tables named in
        // createInvalidationTracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Builder callbacks see the database only after the tracker is ready.
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers ahead of a migration; createAllTables creates
        // none, and onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table, reads the real one from the file, and
      // returns a failure for the first table that differs, naming its entity class and both
      // definitions; Room then raises an error instead of opening, which also applies to files
      // copied in by copyDatabase.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsARTICLEARTICLE = new HashMap<String, TableInfo.Column>(8);
        // Arguments are name, type, not-null flag, position in the primary key (1 here, 0 for
        // other columns), default value and a source marker; ID is the only not-null key column.
        _columnsARTICLEARTICLE.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsARTICLEARTICLE.put("HEADLINE1", new TableInfo.Column("HEADLINE1", "TEXT", false, 0, null, 1));
        _columnsARTICLEARTICLE.put("HEADLINE2", new TableInfo.Column("HEADLINE2", "TEXT", false, 0, null, 1));
        _columnsARTICLEARTICLE.put("BYLINE", new TableInfo.Column("BYLINE", "TEXT", false, 0, null, 1));
        _columnsARTICLEARTICLE.put("CONTENT", new TableInfo.Column("CONTENT", "TEXT", false, 0, null, 1));
        _columnsARTICLEARTICLE.put("ARTICLE_ID", new TableInfo.Column("ARTICLE_ID", "TEXT", false, 0, null, 1));
        _columnsARTICLEARTICLE.put("PAGE_NO", new TableInfo.Column("PAGE_NO", "TEXT", false, 0, null, 1));
        _columnsARTICLEARTICLE.put("CONTINUATION_TO", new TableInfo.Column("CONTINUATION_TO", "TEXT", false, 0, null, 1));
        // Empty sets: the expected table has no foreign keys or indices, so a file whose table
        // carries one does not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysARTICLEARTICLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARTICLEARTICLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARTICLEARTICLE = new TableInfo("ARTICLE_ARTICLE", _columnsARTICLEARTICLE, _foreignKeysARTICLEARTICLE, _indicesARTICLEARTICLE);
        // read reports what the file actually holds, so a file lacking the table or having other
        // column types fails the compare.
        final TableInfo _existingARTICLEARTICLE = TableInfo.read(db, "ARTICLE_ARTICLE");
        if (!_infoARTICLEARTICLE.equals(_existingARTICLEARTICLE)) {
          return new RoomOpenHelper.ValidationResult(false, "ARTICLE_ARTICLE(com.dorvinor.reader.model.ArticleDB).\n"
                  + " Expected:\n" + _infoARTICLEARTICLE + "\n"
                  + " Found:\n" + _existingARTICLEARTICLE);
        }
        // Same expected-versus-found check for PAGE_ARTICLE's nine columns.
        final HashMap<String, TableInfo.Column> _columnsPAGEARTICLE = new HashMap<String, TableInfo.Column>(9);
        _columnsPAGEARTICLE.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsPAGEARTICLE.put("ARTICLE_ID", new TableInfo.Column("ARTICLE_ID", "TEXT", false, 0, null, 1));
        _columnsPAGEARTICLE.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, 1));
        _columnsPAGEARTICLE.put("HEADLINE_BOX", new TableInfo.Column("HEADLINE_BOX", "TEXT", false, 0, null, 1));
        _columnsPAGEARTICLE.put("PAGE_NO", new TableInfo.Column("PAGE_NO", "TEXT", false, 0, null, 1));
        _columnsPAGEARTICLE.put("CONTINUATION_TO", new TableInfo.Column("CONTINUATION_TO", "TEXT", false, 0, null, 1));
        _columnsPAGEARTICLE.put("CONTINUATION_BOX", new TableInfo.Column("CONTINUATION_BOX", "TEXT", false, 0, null, 1));
        _columnsPAGEARTICLE.put("PAGE_WIDTH", new TableInfo.Column("PAGE_WIDTH", "TEXT", false, 0, null, 1));
        _columnsPAGEARTICLE.put("PAGE_HEIGHT", new TableInfo.Column("PAGE_HEIGHT", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPAGEARTICLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPAGEARTICLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPAGEARTICLE = new TableInfo("PAGE_ARTICLE", _columnsPAGEARTICLE, _foreignKeysPAGEARTICLE, _indicesPAGEARTICLE);
        final TableInfo _existingPAGEARTICLE = TableInfo.read(db, "PAGE_ARTICLE");
        if (!_infoPAGEARTICLE.equals(_existingPAGEARTICLE)) {
          return new RoomOpenHelper.ValidationResult(false, "PAGE_ARTICLE(com.dorvinor.reader.model.PageArticleDB).\n"
                  + " Expected:\n" + _infoPAGEARTICLE + "\n"
                  + " Found:\n" + _existingPAGEARTICLE);
        }
        // Same check for PAGE_URL's five columns.
        final HashMap<String, TableInfo.Column> _columnsPAGEURL = new HashMap<String, TableInfo.Column>(5);
        _columnsPAGEURL.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsPAGEURL.put("LINK_ID", new TableInfo.Column("LINK_ID", "TEXT", false, 0, null, 1));
        _columnsPAGEURL.put("TARGET", new TableInfo.Column("TARGET", "TEXT", false, 0, null, 1));
        _columnsPAGEURL.put("LINK_BOX", new TableInfo.Column("LINK_BOX", "TEXT", false, 0, null, 1));
        _columnsPAGEURL.put("PAGE_NO", new TableInfo.Column("PAGE_NO", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPAGEURL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPAGEURL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPAGEURL = new TableInfo("PAGE_URL", _columnsPAGEURL, _foreignKeysPAGEURL, _indicesPAGEURL);
        final TableInfo _existingPAGEURL = TableInfo.read(db, "PAGE_URL");
        if (!_infoPAGEURL.equals(_existingPAGEURL)) {
          return new RoomOpenHelper.ValidationResult(false, "PAGE_URL(com.dorvinor.reader.model.PageUrlDB).\n"
                  + " Expected:\n" + _infoPAGEURL + "\n"
                  + " Found:\n" + _existingPAGEURL);
        }
        // Same check for TOC's three columns, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsTOC = new HashMap<String, TableInfo.Column>(3);
        _columnsTOC.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsTOC.put("SECTION_NAME", new TableInfo.Column("SECTION_NAME", "TEXT", false, 0, null, 1));
        _columnsTOC.put("SECTION_START_PAGE_NO", new TableInfo.Column("SECTION_START_PAGE_NO", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTOC = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTOC = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTOC = new TableInfo("TOC", _columnsTOC, _foreignKeysTOC, _indicesTOC);
        final TableInfo _existingTOC = TableInfo.read(db, "TOC");
        if (!_infoTOC.equals(_existingTOC)) {
          return new RoomOpenHelper.ValidationResult(false, "TOC(com.dorvinor.reader.model.TocDB).\n"
                  + " Expected:\n" + _infoTOC + "\n"
                  + " Found:\n" + _existingTOC);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d384aef362cb01e31481328a49642334", "a6e1308dea263294a968df5151720211");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Fails before building the SQLite configuration, since the open helper needs a context to
    // locate the file.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name is the builder's database name, editionId here; the two false flags keep the file
    // out of the no-backup directory and disallow data loss during corruption recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory comes from the builder configuration and decides which SQLite implementation
    // opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so changes are tracked only on the four entity tables
    // listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ARTICLE_ARTICLE","PAGE_ARTICLE","PAGE_URL","TOC");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so a failure midway rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ARTICLE_ARTICLE`");
      _db.execSQL("DELETE FROM `PAGE_ARTICLE`");
      _db.execSQL("DELETE FROM `PAGE_URL`");
      _db.execSQL("DELETE FROM `TOC`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so the write-ahead log is flushed into the main file
      // before VACUUM shrinks it; the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller still holds an outer one, rows are
      // deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ArticleDao's converter needs come from ArticleDao_Impl; the map is keyed by DAO interface.
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations or specs exist, so a version change relies on the destructive fallback
    // set in ArticleDatabase.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public ArticleDao articleDao() {
    // Fast path without locking; on a miss the null check repeats under the lock so two threads
    // cannot build two DAOs.
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }
}
