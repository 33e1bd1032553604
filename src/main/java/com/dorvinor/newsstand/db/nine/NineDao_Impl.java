/*
 * Maps three tables, publications, editions and a single app-info record, between SQLite rows and
 * PublicationDB, EditionDB and AppInfoDB objects through a RoomDatabase. The constructor builds
 * five statement adapters and two reusable UPDATE statements once. Write methods run them between
 * beginTransaction and endTransaction, so a thrown exception skips setTransactionSuccessful and
 * the change is rolled back. Read methods walk a Cursor and rebuild objects column by column,
 * either once through a Continuation or, for the LiveData methods, again whenever the invalidation
 * tracker reports a change to the named table. Relation reads collect publication codes from the
 * parent rows and then load the editions in one IN query, split into batches above 999 keys. One
 * shared DataConverter turns lists, sections and DownloadState into column values and back, so
 * writes and reads must use matching converter methods.
 */
package com.dorvinor.newsstand.db.nine;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.dorvinor.newsstand.db.AppInfoDB;
import com.dorvinor.newsstand.db.DataConverter;
import com.dorvinor.newsstand.db.DownloadState;
import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.db.PublicationAndEdition;
import com.dorvinor.newsstand.db.PublicationDB;
import com.dorvinor.newsstand.db.PublicationWithEditions;
import com.dorvinor.newsstand.db.Section;
import com.dorvinor.newsstand.db.SectionDb;

import kotlin.Unit;

import j1.c0_2;
import j1.e0_2;
import j1.j0_2;
import j1.o;
import j1.p_2;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import n1.e_2;

/**
 * Holds only final fields set in the constructor, so all changing data lives in the database
 * itself. Each query method either builds its own statement for that call or acquires one of the
 * two shared prepared statements and releases it again in a finally block.
 */
public final class NineDao_Impl implements NineDao {
  /**
   * Database that every adapter, prepared statement, cursor and transaction in this class goes
   * through. The constructor hands this same instance to each adapter, so all writes and reads act
   * on one database.
   */
  private final RoomDatabase __db;

  /**
   * Inserts PublicationDB rows with INSERT OR IGNORE and is used by insertPublication. A row that
   * hits a uniqueness conflict is skipped silently, not replaced.
   */
  private final p_2<PublicationDB> __insertionAdapterOfPublicationDB;

  /**
   * Rewrites every PublicationDB column of the row whose code equals the object's code. It is used
   * by updatePublication.
   */
  private final o<PublicationDB> __updateAdapterOfPublicationDB;

  /**
   * Inserts EditionDB rows with INSERT OR IGNORE for insertEdition, which also passes back the
   * Long from insertAndReturnId.
   */
  private final p_2<EditionDB> __insertionAdapterOfEditionDB;

  /**
   * Rewrites every EditionDB column of the row whose id equals the object's id. It is used by
   * updateEdition.
   */
  private final o<EditionDB> __updateAdapterOfEditionDB;

  /**
   * Inserts the AppInfoDB row for insertAppInfo. The SQL turns a bound id of 0 into NULL before it
   * reaches the table.
   */
  private final p_2<AppInfoDB> __insertionAdapterOfAppInfoDB;

  /**
   * Reusable UPDATE that sets an edition's version only when the stored version differs.
   * checkForNewVersion acquires it and releases it on every call.
   */
  private final j0_2 __preparedStmtOfCheckForNewVersion;

  /**
   * Reusable UPDATE that writes one edition's downloadTimestamp and state, keyed by id.
   * updateEditionDownloadTime acquires it and releases it on every call.
   */
  private final j0_2 __preparedStmtOfUpdateEditionDownloadTime;

  /**
   * One converter shared by every bind and read in this class. String lists go through fromList
   * and toList, app-info sections through fromSections and toSections, and DownloadState is stored
   * as an int through fromEditionState and toEditionState.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Builds all five adapters and both prepared statements against the same database before any
   * query runs. Each anonymous class supplies only its SQL and, for adapters, how an object's
   * fields fill the ? placeholders in order.
   */
  public NineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder indexes in bind must follow the column list in createQuery. Index 1 is code and
    // index 17 is isSelectedForNewsStand, so a column added to the SQL needs a matching bind at
    // the same position.
    this.__insertionAdapterOfPublicationDB = new p_2<PublicationDB>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, an insert that conflicts with an existing row, for example a repeated
        // key, leaves the stored row untouched and raises no error. Changing an existing
        // publication therefore has to go through updatePublication.
        return "INSERT OR IGNORE INTO `PublicationDB` (`code`,`name`,`type`,`frequency`,`sampleEditionIds`,`section`,`position`,`keywords`,`phone`,`email`,`webUrl`,`logoUrl`,`copyright`,`iapSubscriptionTermsUrl`,`isAvailable`,`isAutoDownload`,`isSelectedForNewsStand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable String goes to B with its index when it is null, and to e0 with the value
      // and the index otherwise. Primitive fields skip the null check and go to U. e0 takes the
      // value before the index, while U takes the index before the value.
      @Override
      public void bind(e_2 stmt, PublicationDB value) {
        if (value.getCode() == null) {
          stmt.B(1);
        } else {
          stmt.e0(value.getCode(), 1);
        }
        if (value.getName() == null) {
          stmt.B(2);
        } else {
          stmt.e0(value.getName(), 2);
        }
        if (value.getType() == null) {
          stmt.B(3);
        } else {
          stmt.e0(value.getType(), 3);
        }
        // frequency is a list with no column type of its own, so fromList first flattens it into
        // one String. The null check is applied to the converted String, so a list is stored as
        // NULL only when fromList returns null for it.
        final String _tmp = __dataConverter.fromList(value.getFrequency());
        if (_tmp == null) {
          stmt.B(4);
        } else {
          stmt.e0(_tmp, 4);
        }
        // sampleEditionIds uses the same list conversion as frequency, and every read path
        // rebuilds it with toList.
        final String _tmp_1 = __dataConverter.fromList(value.getSampleEditionIds());
        if (_tmp_1 == null) {
          stmt.B(5);
        } else {
          stmt.e0(_tmp_1, 5);
        }
        if (value.getSection() == null) {
          stmt.B(6);
        } else {
          stmt.e0(value.getSection(), 6);
        }
        // position is an int, so it always goes through U and can never be written as NULL by this
        // adapter.
        stmt.U(7, value.getPosition());
        if (value.getKeywords() == null) {
          stmt.B(8);
        } else {
          stmt.e0(value.getKeywords(), 8);
        }
        if (value.getPhone() == null) {
          stmt.B(9);
        } else {
          stmt.e0(value.getPhone(), 9);
        }
        if (value.getEmail() == null) {
          stmt.B(10);
        } else {
          stmt.e0(value.getEmail(), 10);
        }
        if (value.getWebUrl() == null) {
          stmt.B(11);
        } else {
          stmt.e0(value.getWebUrl(), 11);
        }
        if (value.getLogoUrl() == null) {
          stmt.B(12);
        } else {
          stmt.e0(value.getLogoUrl(), 12);
        }
        if (value.getCopyright() == null) {
          stmt.B(13);
        } else {
          stmt.e0(value.getCopyright(), 13);
        }
        if (value.getIapSubscriptionTermsUrl() == null) {
          stmt.B(14);
        } else {
          stmt.e0(value.getIapSubscriptionTermsUrl(), 14);
        }
        // Booleans are stored as 1 for true and 0 for false. Read paths treat any non-zero value
        // as true. getAutoDownloadEditions filters on isAutoDownload = 1, which matches rows
        // written as true by this bind.
        final int _tmp_2 = value.isAvailable() ? 1 : 0;
        stmt.U(15, _tmp_2);
        final int _tmp_3 = value.isAutoDownload() ? 1 : 0;
        stmt.U(16, _tmp_3);
        final int _tmp_4 = value.isSelectedForNewsStand() ? 1 : 0;
        stmt.U(17, _tmp_4);
      }
    };
    // EditionDB insert adapter with 19 placeholders, bound in createQuery's column order from id
    // at 1 to downloadTimestamp at 19.
    this.__insertionAdapterOfEditionDB = new p_2<EditionDB>(__db) {
      @Override
      public String createQuery() {
        // An insert that hits a uniqueness conflict leaves the stored row's version, state and
        // downloadTimestamp as they were. checkForNewVersion, updateEdition and
        // updateEditionDownloadTime are the paths in this class that change those columns on an
        // existing row.
        return "INSERT OR IGNORE INTO `EditionDB` (`id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, EditionDB value) {
        if (value.getId() == null) {
          stmt.B(1);
        } else {
          stmt.e0(value.getId(), 1);
        }
        if (value.getPublicationCode() == null) {
          stmt.B(2);
        } else {
          stmt.e0(value.getPublicationCode(), 2);
        }
        if (value.getName() == null) {
          stmt.B(3);
        } else {
          stmt.e0(value.getName(), 3);
        }
        // version, the four booleans and pageCount are primitives, so they always receive a value
        // and are never written as NULL from here.
        stmt.U(4, value.getVersion());
        if (value.getCoverUrl() == null) {
          stmt.B(5);
        } else {
          stmt.e0(value.getCoverUrl(), 5);
        }
        if (value.getDescription() == null) {
          stmt.B(6);
        } else {
          stmt.e0(value.getDescription(), 6);
        }
        final int _tmp = value.getHasInserts() ? 1 : 0;
        stmt.U(7, _tmp);
        final int _tmp_1 = value.isSpecialEdition() ? 1 : 0;
        stmt.U(8, _tmp_1);
        final int _tmp_2 = value.isSubscriptionContent() ? 1 : 0;
        stmt.U(9, _tmp_2);
        final int _tmp_3 = value.isFree() ? 1 : 0;
        stmt.U(10, _tmp_3);
        stmt.U(11, value.getPageCount());
        // fileSize goes to u with the value first and the index second, the reverse of U. The read
        // paths read it back with getDouble.
        stmt.u(value.getFileSize(), 12);
        if (value.getIapIosId() == null) {
          stmt.B(13);
        } else {
          stmt.e0(value.getIapIosId(), 13);
        }
        if (value.getIapAndroidId() == null) {
          stmt.B(14);
        } else {
          stmt.e0(value.getIapAndroidId(), 14);
        }
        if (value.getIapAmazonId() == null) {
          stmt.B(15);
        } else {
          stmt.e0(value.getIapAmazonId(), 15);
        }
        if (value.getPublicationDate() == null) {
          stmt.B(16);
        } else {
          stmt.e0(value.getPublicationDate(), 16);
        }
        if (value.getReleaseDate() == null) {
          stmt.B(17);
        } else {
          stmt.e0(value.getReleaseDate(), 17);
        }
        // state is stored as the int returned by fromEditionState. Every read turns it back with
        // toEditionState, and the queries filtering on state == 6 compare against this stored int.
        stmt.U(18, __dataConverter.fromEditionState(value.getState()));
        // downloadTimestamp is a long. getAutoDownloadEditions selects rows where it equals -1, so
        // the value written here decides whether an edition appears there.
        stmt.U(19, value.getDownloadTimestamp());
      }
    };
    // Publication update adapter with 18 placeholders: the 17 SET columns in the insert adapter's
    // order, then code again for the WHERE clause.
    this.__updateAdapterOfPublicationDB = new o<PublicationDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement with an error on a constraint violation. The exception
        // then skips setTransactionSuccessful in updatePublication, so nothing is kept. When no
        // row has the given code, nothing changes and no error is raised.
        return "UPDATE OR ABORT `PublicationDB` SET `code` = ?,`name` = ?,`type` = ?,`frequency` = ?,`sampleEditionIds` = ?,`section` = ?,`position` = ?,`keywords` = ?,`phone` = ?,`email` = ?,`webUrl` = ?,`logoUrl` = ?,`copyright` = ?,`iapSubscriptionTermsUrl` = ?,`isAvailable` = ?,`isAutoDownload` = ?,`isSelectedForNewsStand` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(e_2 stmt, PublicationDB value) {
        if (value.getCode() == null) {
          stmt.B(1);
        } else {
          stmt.e0(value.getCode(), 1);
        }
        if (value.getName() == null) {
          stmt.B(2);
        } else {
          stmt.e0(value.getName(), 2);
        }
        if (value.getType() == null) {
          stmt.B(3);
        } else {
          stmt.e0(value.getType(), 3);
        }
        final String _tmp = __dataConverter.fromList(value.getFrequency());
        if (_tmp == null) {
          stmt.B(4);
        } else {
          stmt.e0(_tmp, 4);
        }
        final String _tmp_1 = __dataConverter.fromList(value.getSampleEditionIds());
        if (_tmp_1 == null) {
          stmt.B(5);
        } else {
          stmt.e0(_tmp_1, 5);
        }
        if (value.getSection() == null) {
          stmt.B(6);
        } else {
          stmt.e0(value.getSection(), 6);
        }
        stmt.U(7, value.getPosition());
        if (value.getKeywords() == null) {
          stmt.B(8);
        } else {
          stmt.e0(value.getKeywords(), 8);
        }
        if (value.getPhone() == null) {
          stmt.B(9);
        } else {
          stmt.e0(value.getPhone(), 9);
        }
        if (value.getEmail() == null) {
          stmt.B(10);
        } else {
          stmt.e0(value.getEmail(), 10);
        }
        if (value.getWebUrl() == null) {
          stmt.B(11);
        } else {
          stmt.e0(value.getWebUrl(), 11);
        }
        if (value.getLogoUrl() == null) {
          stmt.B(12);
        } else {
          stmt.e0(value.getLogoUrl(), 12);
        }
        if (value.getCopyright() == null) {
          stmt.B(13);
        } else {
          stmt.e0(value.getCopyright(), 13);
        }
        if (value.getIapSubscriptionTermsUrl() == null) {
          stmt.B(14);
        } else {
          stmt.e0(value.getIapSubscriptionTermsUrl(), 14);
        }
        final int _tmp_2 = value.isAvailable() ? 1 : 0;
        stmt.U(15, _tmp_2);
        final int _tmp_3 = value.isAutoDownload() ? 1 : 0;
        stmt.U(16, _tmp_3);
        final int _tmp_4 = value.isSelectedForNewsStand() ? 1 : 0;
        stmt.U(17, _tmp_4);
        // Index 18 is the WHERE key and reuses the object's own code. The row can therefore be
        // found only by its current code, and the SET at index 1 writes that same code back, so
        // the key never changes through this adapter.
        if (value.getCode() == null) {
          stmt.B(18);
        } else {
          stmt.e0(value.getCode(), 18);
        }
      }
    };
    // Edition update adapter: the same 19 columns as the insert adapter, plus id at index 20 as
    // the WHERE key.
    this.__updateAdapterOfEditionDB = new o<EditionDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EditionDB` SET `id` = ?,`publicationCode` = ?,`name` = ?,`version` = ?,`coverUrl` = ?,`description` = ?,`hasInserts` = ?,`isSpecialEdition` = ?,`isSubscriptionContent` = ?,`isFree` = ?,`pageCount` = ?,`fileSize` = ?,`iapIosId` = ?,`iapAndroidId` = ?,`iapAmazonId` = ?,`publicationDate` = ?,`releaseDate` = ?,`state` = ?,`downloadTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(e_2 stmt, EditionDB value) {
        if (value.getId() == null) {
          stmt.B(1);
        } else {
          stmt.e0(value.getId(), 1);
        }
        if (value.getPublicationCode() == null) {
          stmt.B(2);
        } else {
          stmt.e0(value.getPublicationCode(), 2);
        }
        if (value.getName() == null) {
          stmt.B(3);
        } else {
          stmt.e0(value.getName(), 3);
        }
        stmt.U(4, value.getVersion());
        if (value.getCoverUrl() == null) {
          stmt.B(5);
        } else {
          stmt.e0(value.getCoverUrl(), 5);
        }
        if (value.getDescription() == null) {
          stmt.B(6);
        } else {
          stmt.e0(value.getDescription(), 6);
        }
        final int _tmp = value.getHasInserts() ? 1 : 0;
        stmt.U(7, _tmp);
        final int _tmp_1 = value.isSpecialEdition() ? 1 : 0;
        stmt.U(8, _tmp_1);
        final int _tmp_2 = value.isSubscriptionContent() ? 1 : 0;
        stmt.U(9, _tmp_2);
        final int _tmp_3 = value.isFree() ? 1 : 0;
        stmt.U(10, _tmp_3);
        stmt.U(11, value.getPageCount());
        stmt.u(value.getFileSize(), 12);
        if (value.getIapIosId() == null) {
          stmt.B(13);
        } else {
          stmt.e0(value.getIapIosId(), 13);
        }
        if (value.getIapAndroidId() == null) {
          stmt.B(14);
        } else {
          stmt.e0(value.getIapAndroidId(), 14);
        }
        if (value.getIapAmazonId() == null) {
          stmt.B(15);
        } else {
          stmt.e0(value.getIapAmazonId(), 15);
        }
        if (value.getPublicationDate() == null) {
          stmt.B(16);
        } else {
          stmt.e0(value.getPublicationDate(), 16);
        }
        if (value.getReleaseDate() == null) {
          stmt.B(17);
        } else {
          stmt.e0(value.getReleaseDate(), 17);
        }
        stmt.U(18, __dataConverter.fromEditionState(value.getState()));
        stmt.U(19, value.getDownloadTimestamp());
        // The id is bound twice, at index 1 for SET and at index 20 for WHERE, so updateEdition
        // cannot change an edition's id. A null id goes to B, and because id = NULL is never true
        // in SQL, it matches no row.
        if (value.getId() == null) {
          stmt.B(20);
        } else {
          stmt.e0(value.getId(), 20);
        }
      }
    };
    // App-info adapter with ten placeholders, the id first and the serialized sections last.
    this.__insertionAdapterOfAppInfoDB = new p_2<AppInfoDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a bound id of 0 as NULL and passes any other id through unchanged.
        // If id is the table's integer primary key, SQLite then picks the rowid for a NULL id,
        // while a non-zero id that already exists is skipped by OR IGNORE.
        return "INSERT OR IGNORE INTO `AppInfoDB` (`id`,`appBuild`,`appVersion`,`appStoreUrl`,`supportEmail`,`termsUrl`,`privacyUrl`,`platformVersion`,`jsonVersion`,`sections`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, AppInfoDB value) {
        // id is an int and goes to U without a null check. The mapping of 0 to NULL happens in the
        // SQL, not here.
        stmt.U(1, value.getId());
        if (value.getAppBuild() == null) {
          stmt.B(2);
        } else {
          stmt.e0(value.getAppBuild(), 2);
        }
        if (value.getAppVersion() == null) {
          stmt.B(3);
        } else {
          stmt.e0(value.getAppVersion(), 3);
        }
        if (value.getAppStoreUrl() == null) {
          stmt.B(4);
        } else {
          stmt.e0(value.getAppStoreUrl(), 4);
        }
        if (value.getSupportEmail() == null) {
          stmt.B(5);
        } else {
          stmt.e0(value.getSupportEmail(), 5);
        }
        if (value.getTermsUrl() == null) {
          stmt.B(6);
        } else {
          stmt.e0(value.getTermsUrl(), 6);
        }
        if (value.getPrivacyUrl() == null) {
          stmt.B(7);
        } else {
          stmt.e0(value.getPrivacyUrl(), 7);
        }
        if (value.getPlatformVersion() == null) {
          stmt.B(8);
        } else {
          stmt.e0(value.getPlatformVersion(), 8);
        }
        if (value.getJsonVersion() == null) {
          stmt.B(9);
        } else {
          stmt.e0(value.getJsonVersion(), 9);
        }
        // sections is a List<Section> stored as one String through fromSections. getAppInfo reads
        // it back with toSections, so the two converter methods must stay inverse to each other.
        final String _tmp = __dataConverter.fromSections(value.getSections());
        if (_tmp == null) {
          stmt.B(10);
        } else {
          stmt.e0(_tmp, 10);
        }
      }
    };
    // Shared statement for checkForNewVersion. Its three placeholders are the new version, the id,
    // and the same version again for the comparison.
    this.__preparedStmtOfCheckForNewVersion = new j0_2(__db) {
      @Override
      public String createQuery() {
        // The version != ? guard leaves an edition untouched when its stored version already
        // equals the new one. Running the statement twice with the same number therefore changes
        // the row at most once.
        final String _query = "UPDATE editionDb SET version = ? WHERE id = ? AND version != ?";
        return _query;
      }
    };
    // Shared statement for updateEditionDownloadTime, with the timestamp at 1, the state int at 2
    // and the id at 3.
    this.__preparedStmtOfUpdateEditionDownloadTime = new j0_2(__db) {
      @Override
      public String createQuery() {
        // There is no guard on the old values: the row with the given id gets both columns
        // overwritten on every call, even when they already hold these values.
        final String _query = "UPDATE editionDb SET downloadTimestamp = ?, state = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Passes a callable and the continuation to f4.a_2.u. The callable opens a transaction, inserts,
   * marks the transaction successful and always ends it in finally. An exception from insert skips
   * setTransactionSuccessful, so endTransaction rolls the insert back. A row ignored by OR IGNORE
   * still counts as success, and the result is Unit.
   */
  @Override
  public Object insertPublication(final PublicationDB publicationDb,
      final Continuation<? super Unit> continuation) {
    return f4.a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPublicationDB.insert(publicationDb);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same transaction pattern as insertPublication around the update adapter's handle. The
   * row is found by publicationDb's code, and a missing row is not an error. The result is Unit,
   * so callers cannot tell from this method whether a row changed.
   */
  @Override
  public Object updatePublication(final PublicationDB publicationDb,
      final Continuation<? super Unit> continuation) {
    return f4.a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPublicationDB.handle(publicationDb);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the Long from insertAndReturnId. That value is produced inside the transaction and
   * returned only after setTransactionSuccessful. If the insert throws, the exception propagates,
   * the transaction is rolled back and no value is returned.
   */
  @Override
  public Object insertEdition(final EditionDB editionDb,
      final Continuation<? super Long> continuation) {
    return f4.a_2.u(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfEditionDB.insertAndReturnId(editionDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the edition whose id equals edition's id and rewrites every column, including state
   * and downloadTimestamp. Any values in the passed object that differ from the stored row
   * therefore replace what updateEditionDownloadTime or checkForNewVersion wrote earlier.
   */
  @Override
  public Object updateEdition(final EditionDB edition, final Continuation<? super Unit> continuation) {
    return f4.a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEditionDB.handle(edition);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Binds the shared statement before opening the transaction, runs it with w and returns the
   * Integer that w gives. For example, with a stored version of 3, a call with version 4 and that
   * id satisfies version != 4, so the row is set to 4. A second call with 4 finds version equal to
   * 4 and leaves the row alone. A null id goes to B and matches no row.
   */
  @Override
  public Object checkForNewVersion(final String id, final int version,
      final Continuation<? super Integer> continuation) {
    return f4.a_2.u(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The acquired statement is handed back by release in the finally below, so it returns to
        // the shared field even when binding succeeds but w or the transaction throws.
        final e_2 _stmt = __preparedStmtOfCheckForNewVersion.acquire();
        _stmt.U(1, version);
        if (id == null) {
          _stmt.B(2);
        } else {
          _stmt.e0(id, 2);
        }
        _stmt.U(3, version);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.w();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // release comes after endTransaction, so the statement is handed back only once the
          // transaction has finished, whether it succeeded or failed.
          __preparedStmtOfCheckForNewVersion.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Inserts the app-info object in its own transaction. Because the SQL is INSERT OR IGNORE, a
   * conflicting row keeps the old app info and the new values are dropped without an error. The
   * result is Unit.
   */
  @Override
  public Object insertAppInfo(final AppInfoDB appInfoDB, final Continuation<? super Unit> continuation) {
    return f4.a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppInfoDB.insert(appInfoDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the timestamp and the converted state for one edition through the shared prepared
   * statement, inside a transaction. Parameters are bound before beginTransaction. For example, a
   * timestamp of 5 and an id present in editionDb set that row's downloadTimestamp to 5 and its
   * state to the int from fromEditionState. An id with no row changes nothing.
   */
  @Override
  public Object updateEditionDownloadTime(final long timestamp, final DownloadState state,
      final String id, final Continuation<? super Unit> continuation) {
    return f4.a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final e_2 _stmt = __preparedStmtOfUpdateEditionDownloadTime.acquire();
        _stmt.U(1, timestamp);
        // state goes through the same fromEditionState as the edition adapters, so the stored int
        // is the one toEditionState expects when the row is read.
        _stmt.U(2, __dataConverter.fromEditionState(state));
        if (id == null) {
          _stmt.B(3);
        } else {
          _stmt.e0(id, 3);
        }
        __db.beginTransaction();
        try {
          _stmt.w();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release runs in finally after endTransaction, whether or not the update threw.
          __preparedStmtOfUpdateEditionDownloadTime.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads appInfoDb and returns at most one AppInfoDB. Only the first row becomes an object and
   * any further rows are ignored. The callable goes to f4.a_2.v with false and a fresh
   * CancellationSignal and opens no transaction. getHeroEdition, getBackIssue and getSections
   * instead pass true and open one.
   */
  @Override
  public Object getAppInfo(final Continuation<? super AppInfoDB> continuation) {
    final String _sql = "SELECT * FROM appInfoDb";
    // The 0 passed with the SQL matches the number of ? placeholders in it, which is none here.
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<AppInfoDB>() {
      @Override
      public AppInfoDB call() throws Exception {
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          // Column positions come from b with each column name and are computed once before the
          // row is read. The row-reading code below uses only these positions.
          final int _cursorIndexOfId = l1.b_2.b(_cursor, "id");
          final int _cursorIndexOfAppBuild = l1.b_2.b(_cursor, "appBuild");
          final int _cursorIndexOfAppVersion = l1.b_2.b(_cursor, "appVersion");
          final int _cursorIndexOfAppStoreUrl = l1.b_2.b(_cursor, "appStoreUrl");
          final int _cursorIndexOfSupportEmail = l1.b_2.b(_cursor, "supportEmail");
          final int _cursorIndexOfTermsUrl = l1.b_2.b(_cursor, "termsUrl");
          final int _cursorIndexOfPrivacyUrl = l1.b_2.b(_cursor, "privacyUrl");
          final int _cursorIndexOfPlatformVersion = l1.b_2.b(_cursor, "platformVersion");
          final int _cursorIndexOfJsonVersion = l1.b_2.b(_cursor, "jsonVersion");
          final int _cursorIndexOfSections = l1.b_2.b(_cursor, "sections");
          final AppInfoDB _result;
          // moveToFirst is false when the result is empty, and that is the only path that sets
          // _result to null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt and has no null check, unlike the String columns that follow.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAppBuild;
            if (_cursor.isNull(_cursorIndexOfAppBuild)) {
              _tmpAppBuild = null;
            } else {
              _tmpAppBuild = _cursor.getString(_cursorIndexOfAppBuild);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final String _tmpAppStoreUrl;
            if (_cursor.isNull(_cursorIndexOfAppStoreUrl)) {
              _tmpAppStoreUrl = null;
            } else {
              _tmpAppStoreUrl = _cursor.getString(_cursorIndexOfAppStoreUrl);
            }
            final String _tmpSupportEmail;
            if (_cursor.isNull(_cursorIndexOfSupportEmail)) {
              _tmpSupportEmail = null;
            } else {
              _tmpSupportEmail = _cursor.getString(_cursorIndexOfSupportEmail);
            }
            final String _tmpTermsUrl;
            if (_cursor.isNull(_cursorIndexOfTermsUrl)) {
              _tmpTermsUrl = null;
            } else {
              _tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
            }
            final String _tmpPrivacyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
              _tmpPrivacyUrl = null;
            } else {
              _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
            }
            final String _tmpPlatformVersion;
            if (_cursor.isNull(_cursorIndexOfPlatformVersion)) {
              _tmpPlatformVersion = null;
            } else {
              _tmpPlatformVersion = _cursor.getString(_cursorIndexOfPlatformVersion);
            }
            final String _tmpJsonVersion;
            if (_cursor.isNull(_cursorIndexOfJsonVersion)) {
              _tmpJsonVersion = null;
            } else {
              _tmpJsonVersion = _cursor.getString(_cursorIndexOfJsonVersion);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSections)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSections);
            }
            // A NULL sections column reaches toSections as null. Whether a list comes back for
            // that case is decided by DataConverter.
            final List<Section> _tmpSections = __dataConverter.toSections(_tmp);
            _result = new AppInfoDB(_tmpId,_tmpAppBuild,_tmpAppVersion,_tmpAppStoreUrl,_tmpSupportEmail,_tmpTermsUrl,_tmpPrivacyUrl,_tmpPlatformVersion,_tmpJsonVersion,_tmpSections);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and k is called on the statement in finally. Both therefore
          // happen after a normal return, after an exception, and whether or not a row was found.
          // The statement was built for this call only.
          _cursor.close();
          _statement.k();
        }
      }
    }, continuation);
  }

  /**
   * Wraps the work in a DaoDoubleArgCall built from this DAO, 0 and the list, and hands it with
   * the continuation to c0_2.b. The path shown in this class that reaches the list handling is
   * insertAndUpdateLambda, which calls DefaultImpls.insertAndUpdate.
   */
  @Override
  public Object insertAndUpdate(final List<EditionDB> list,
      final Continuation<? super List<EditionDB>> continuation) {
    return c0_2.b(__db,  new DaoDoubleArgCall(this, 0, list), continuation);
  }

  /**
   * One-shot read of every publicationDb row into a list. An empty table gives an empty list,
   * never null. Unlike getPublications, the result does not follow later changes.
   */
  @Override
  public Object getPublicationsOnce(final Continuation<? super List<PublicationDB>> continuation) {
    final String _sql = "SELECT * FROM publicationDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<List<PublicationDB>>() {
      @Override
      public List<PublicationDB> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfCode = l1.b_2.b(_cursor, "code");
          final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
          final int _cursorIndexOfType = l1.b_2.b(_cursor, "type");
          final int _cursorIndexOfFrequency = l1.b_2.b(_cursor, "frequency");
          final int _cursorIndexOfSampleEditionIds = l1.b_2.b(_cursor, "sampleEditionIds");
          final int _cursorIndexOfSection = l1.b_2.b(_cursor, "section");
          final int _cursorIndexOfPosition = l1.b_2.b(_cursor, "position");
          final int _cursorIndexOfKeywords = l1.b_2.b(_cursor, "keywords");
          final int _cursorIndexOfPhone = l1.b_2.b(_cursor, "phone");
          final int _cursorIndexOfEmail = l1.b_2.b(_cursor, "email");
          final int _cursorIndexOfWebUrl = l1.b_2.b(_cursor, "webUrl");
          final int _cursorIndexOfLogoUrl = l1.b_2.b(_cursor, "logoUrl");
          final int _cursorIndexOfCopyright = l1.b_2.b(_cursor, "copyright");
          final int _cursorIndexOfIapSubscriptionTermsUrl = l1.b_2.b(_cursor, "iapSubscriptionTermsUrl");
          final int _cursorIndexOfIsAvailable = l1.b_2.b(_cursor, "isAvailable");
          final int _cursorIndexOfIsAutoDownload = l1.b_2.b(_cursor, "isAutoDownload");
          final int _cursorIndexOfIsSelectedForNewsStand = l1.b_2.b(_cursor, "isSelectedForNewsStand");
          // The list is pre-sized from getCount, so adding each row does not make it grow. Row
          // order is whatever SQLite returns, because the query has no ORDER BY.
          final List<PublicationDB> _result = new ArrayList<PublicationDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PublicationDB _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrequency);
            }
            // frequency and sampleEditionIds are stored as single Strings and rebuilt with toList,
            // the inverse of fromList in the adapters. A NULL column reaches toList as null.
            final List<String> _tmpFrequency = __dataConverter.toList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
            }
            final List<String> _tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null;
            } else {
              _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpCopyright;
            if (_cursor.isNull(_cursorIndexOfCopyright)) {
              _tmpCopyright = null;
            } else {
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            }
            final String _tmpIapSubscriptionTermsUrl;
            if (_cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl)) {
              _tmpIapSubscriptionTermsUrl = null;
            } else {
              _tmpIapSubscriptionTermsUrl = _cursor.getString(_cursorIndexOfIapSubscriptionTermsUrl);
            }
            final boolean _tmpIsAvailable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable);
            // Any non-zero integer reads as true, and the adapters write only 1 or 0, so the
            // booleans read back as they were written.
            _tmpIsAvailable = _tmp_2 != 0;
            final boolean _tmpIsAutoDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
            _tmpIsAutoDownload = _tmp_3 != 0;
            final boolean _tmpIsSelectedForNewsStand;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
            _tmpIsSelectedForNewsStand = _tmp_4 != 0;
            // Constructor arguments follow the insert adapter's column order. This same mapping is
            // repeated in every method that builds a PublicationDB, so a change to PublicationDB's
            // constructor has to be made in each of them.
            _item = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // k is called in finally because this statement belongs to this one call and is not
          // needed after it.
          _statement.k();
        }
      }
    }, continuation);
  }

  /**
   * One-shot read of all editionDb rows in no stated order. An empty table gives an empty list.
   */
  @Override
  public Object getEditionsOnce(final Continuation<? super List<EditionDB>> continuation) {
    final String _sql = "SELECT * FROM editionDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<List<EditionDB>>() {
      @Override
      public List<EditionDB> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = l1.b_2.b(_cursor, "id");
          final int _cursorIndexOfPublicationCode = l1.b_2.b(_cursor, "publicationCode");
          final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
          final int _cursorIndexOfVersion = l1.b_2.b(_cursor, "version");
          final int _cursorIndexOfCoverUrl = l1.b_2.b(_cursor, "coverUrl");
          final int _cursorIndexOfDescription = l1.b_2.b(_cursor, "description");
          final int _cursorIndexOfHasInserts = l1.b_2.b(_cursor, "hasInserts");
          final int _cursorIndexOfIsSpecialEdition = l1.b_2.b(_cursor, "isSpecialEdition");
          final int _cursorIndexOfIsSubscriptionContent = l1.b_2.b(_cursor, "isSubscriptionContent");
          final int _cursorIndexOfIsFree = l1.b_2.b(_cursor, "isFree");
          final int _cursorIndexOfPageCount = l1.b_2.b(_cursor, "pageCount");
          final int _cursorIndexOfFileSize = l1.b_2.b(_cursor, "fileSize");
          final int _cursorIndexOfIapIosId = l1.b_2.b(_cursor, "iapIosId");
          final int _cursorIndexOfIapAndroidId = l1.b_2.b(_cursor, "iapAndroidId");
          final int _cursorIndexOfIapAmazonId = l1.b_2.b(_cursor, "iapAmazonId");
          final int _cursorIndexOfPublicationDate = l1.b_2.b(_cursor, "publicationDate");
          final int _cursorIndexOfReleaseDate = l1.b_2.b(_cursor, "releaseDate");
          final int _cursorIndexOfState = l1.b_2.b(_cursor, "state");
          final int _cursorIndexOfDownloadTimestamp = l1.b_2.b(_cursor, "downloadTimestamp");
          final List<EditionDB> _result = new ArrayList<EditionDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditionDB _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPublicationCode;
            if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
              _tmpPublicationCode = null;
            } else {
              _tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpVersion;
            // version is read with getInt and has no null check, matching the adapters, which
            // always bind it through U.
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpHasInserts;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasInserts);
            _tmpHasInserts = _tmp != 0;
            final boolean _tmpIsSpecialEdition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
            _tmpIsSpecialEdition = _tmp_1 != 0;
            final boolean _tmpIsSubscriptionContent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
            _tmpIsSubscriptionContent = _tmp_2 != 0;
            final boolean _tmpIsFree;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_3 != 0;
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final double _tmpFileSize;
            // fileSize is read with getDouble, matching the value bound through u on write.
            _tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
            final String _tmpIapIosId;
            if (_cursor.isNull(_cursorIndexOfIapIosId)) {
              _tmpIapIosId = null;
            } else {
              _tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
            }
            final String _tmpIapAndroidId;
            if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
              _tmpIapAndroidId = null;
            } else {
              _tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
            }
            final String _tmpIapAmazonId;
            if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
              _tmpIapAmazonId = null;
            } else {
              _tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
            }
            final String _tmpPublicationDate;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmpPublicationDate = null;
            } else {
              _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final DownloadState _tmpState;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            // toEditionState turns the stored int back into a DownloadState, reversing the
            // fromEditionState used on write.
            _tmpState = __dataConverter.toEditionState(_tmp_4);
            final long _tmpDownloadTimestamp;
            // downloadTimestamp is read with getLong and has no null check. It holds -1 for the
            // rows that getAutoDownloadEditions picks up.
            _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            // EditionDB arguments follow the edition insert adapter's column order. The same
            // mapping appears in every method here that builds an EditionDB, including both fetch
            // helpers, so a change to the constructor touches all of them.
            _item = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.k();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData from the invalidation tracker that runs the callable while it is observed
   * and again whenever publicationDb is reported changed, for example after insertPublication or
   * updatePublication commits. The statement is built once outside the callable and reused on
   * every run.
   */
  @Override
  public LiveData<List<PublicationDB>> getPublications() {
    final String _sql = "SELECT * FROM publicationDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    // This table list decides which writes trigger a re-query. Writes to editionDb or appInfoDb do
    // not refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"publicationDb"},new Callable<List<PublicationDB>>() {
      @Override
      public List<PublicationDB> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfCode = l1.b_2.b(_cursor, "code");
          final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
          final int _cursorIndexOfType = l1.b_2.b(_cursor, "type");
          final int _cursorIndexOfFrequency = l1.b_2.b(_cursor, "frequency");
          final int _cursorIndexOfSampleEditionIds = l1.b_2.b(_cursor, "sampleEditionIds");
          final int _cursorIndexOfSection = l1.b_2.b(_cursor, "section");
          final int _cursorIndexOfPosition = l1.b_2.b(_cursor, "position");
          final int _cursorIndexOfKeywords = l1.b_2.b(_cursor, "keywords");
          final int _cursorIndexOfPhone = l1.b_2.b(_cursor, "phone");
          final int _cursorIndexOfEmail = l1.b_2.b(_cursor, "email");
          final int _cursorIndexOfWebUrl = l1.b_2.b(_cursor, "webUrl");
          final int _cursorIndexOfLogoUrl = l1.b_2.b(_cursor, "logoUrl");
          final int _cursorIndexOfCopyright = l1.b_2.b(_cursor, "copyright");
          final int _cursorIndexOfIapSubscriptionTermsUrl = l1.b_2.b(_cursor, "iapSubscriptionTermsUrl");
          final int _cursorIndexOfIsAvailable = l1.b_2.b(_cursor, "isAvailable");
          final int _cursorIndexOfIsAutoDownload = l1.b_2.b(_cursor, "isAutoDownload");
          final int _cursorIndexOfIsSelectedForNewsStand = l1.b_2.b(_cursor, "isSelectedForNewsStand");
          // Each run builds a new list. An empty table gives an empty list rather than null.
          final List<PublicationDB> _result = new ArrayList<PublicationDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PublicationDB _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrequency);
            }
            final List<String> _tmpFrequency = __dataConverter.toList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
            }
            final List<String> _tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null;
            } else {
              _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpCopyright;
            if (_cursor.isNull(_cursorIndexOfCopyright)) {
              _tmpCopyright = null;
            } else {
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            }
            final String _tmpIapSubscriptionTermsUrl;
            if (_cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl)) {
              _tmpIapSubscriptionTermsUrl = null;
            } else {
              _tmpIapSubscriptionTermsUrl = _cursor.getString(_cursorIndexOfIapSubscriptionTermsUrl);
            }
            final boolean _tmpIsAvailable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIsAvailable = _tmp_2 != 0;
            final boolean _tmpIsAutoDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
            _tmpIsAutoDownload = _tmp_3 != 0;
            final boolean _tmpIsSelectedForNewsStand;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
            _tmpIsSelectedForNewsStand = _tmp_4 != 0;
            _item = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays usable for the next
          // re-query.
          _cursor.close();
        }
      }

      // k is called from finalize rather than after each run, because the same statement serves
      // every re-query for as long as this callable exists.
      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * LiveData of the edition rows whose state column equals 6, observed through the EditionDB
   * table. It re-queries on any change to that table, including changes that leave the state
   * column alone, and an empty match gives an empty list.
   */
  @Override
  public LiveData<List<EditionDB>> getDownloadedEditions() {
    // 6 is compared with the int written by fromEditionState, so which DownloadState this selects
    // depends on that converter's mapping.
    final String _sql = "SELECT * FROM EditionDB WHERE state == 6";
    final e0_2 _statement = e0_2.e(_sql, 0);
    // This query names EditionDB while others use editionDb. SQLite treats table names
    // case-insensitively, so both refer to the same table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EditionDB"},new Callable<List<EditionDB>>() {
      @Override
      public List<EditionDB> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = l1.b_2.b(_cursor, "id");
          final int _cursorIndexOfPublicationCode = l1.b_2.b(_cursor, "publicationCode");
          final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
          final int _cursorIndexOfVersion = l1.b_2.b(_cursor, "version");
          final int _cursorIndexOfCoverUrl = l1.b_2.b(_cursor, "coverUrl");
          final int _cursorIndexOfDescription = l1.b_2.b(_cursor, "description");
          final int _cursorIndexOfHasInserts = l1.b_2.b(_cursor, "hasInserts");
          final int _cursorIndexOfIsSpecialEdition = l1.b_2.b(_cursor, "isSpecialEdition");
          final int _cursorIndexOfIsSubscriptionContent = l1.b_2.b(_cursor, "isSubscriptionContent");
          final int _cursorIndexOfIsFree = l1.b_2.b(_cursor, "isFree");
          final int _cursorIndexOfPageCount = l1.b_2.b(_cursor, "pageCount");
          final int _cursorIndexOfFileSize = l1.b_2.b(_cursor, "fileSize");
          final int _cursorIndexOfIapIosId = l1.b_2.b(_cursor, "iapIosId");
          final int _cursorIndexOfIapAndroidId = l1.b_2.b(_cursor, "iapAndroidId");
          final int _cursorIndexOfIapAmazonId = l1.b_2.b(_cursor, "iapAmazonId");
          final int _cursorIndexOfPublicationDate = l1.b_2.b(_cursor, "publicationDate");
          final int _cursorIndexOfReleaseDate = l1.b_2.b(_cursor, "releaseDate");
          final int _cursorIndexOfState = l1.b_2.b(_cursor, "state");
          final int _cursorIndexOfDownloadTimestamp = l1.b_2.b(_cursor, "downloadTimestamp");
          final List<EditionDB> _result = new ArrayList<EditionDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditionDB _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPublicationCode;
            if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
              _tmpPublicationCode = null;
            } else {
              _tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpHasInserts;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasInserts);
            _tmpHasInserts = _tmp != 0;
            final boolean _tmpIsSpecialEdition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
            _tmpIsSpecialEdition = _tmp_1 != 0;
            final boolean _tmpIsSubscriptionContent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
            _tmpIsSubscriptionContent = _tmp_2 != 0;
            final boolean _tmpIsFree;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_3 != 0;
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final double _tmpFileSize;
            _tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
            final String _tmpIapIosId;
            if (_cursor.isNull(_cursorIndexOfIapIosId)) {
              _tmpIapIosId = null;
            } else {
              _tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
            }
            final String _tmpIapAndroidId;
            if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
              _tmpIapAndroidId = null;
            } else {
              _tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
            }
            final String _tmpIapAmazonId;
            if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
              _tmpIapAmazonId = null;
            } else {
              _tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
            }
            final String _tmpPublicationDate;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmpPublicationDate = null;
            } else {
              _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final DownloadState _tmpState;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            _tmpState = __dataConverter.toEditionState(_tmp_4);
            final long _tmpDownloadTimestamp;
            _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            _item = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, and the statement is kept for the next re-query
          // and released in finalize.
          _cursor.close();
        }
      }

      // The statement is finished here once, for the same reason as in getPublications.
      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * LiveData of the number of editionDb rows whose state equals 6, recomputed whenever editionDb
   * changes. The value comes from column 0 of the first row.
   */
  @Override
  public LiveData<Integer> observeEditions() {
    final String _sql = "SELECT COUNT(*) FROM editionDb WHERE state == 6";
    final e0_2 _statement = e0_2.e(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"editionDb"},new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          final Integer _tmpResult;
          // With no first row, or a NULL in column 0, the LiveData receives null instead of a
          // number.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getInt(0);
            }
          } else {
            _tmpResult = null;
          }
          return _tmpResult;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // k is called only when this callable is finalized, because every recount reuses the
        // statement.
        _statement.k();
      }
    });
  }

  /**
   * Returns the single edition with the greatest releaseDate, or null when editionDb is empty.
   * Unlike the plain one-shot reads, the callable wraps the query in a transaction and goes to
   * f4.a_2.v with true, as do the other methods that open their own transaction.
   */
  @Override
  public Object getHeroEdition(final Continuation<? super EditionDB> continuation) {
    // SQLite sorts NULL below every other value, so editions with a NULL releaseDate come last
    // under DESC and are chosen only if every date is NULL. Among equal dates, the query names no
    // rule for which edition is picked.
    final String _sql = "SELECT * FROM editionDb ORDER BY releaseDate DESC LIMIT 1";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, true, _cancellationSignal, new Callable<EditionDB>() {
      @Override
      public EditionDB call() throws Exception {
        // The transaction opens before the cursor is built, so the read sees one consistent state
        // of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = l1.c_2.b(__db, _statement, false);
          try {
            final int _cursorIndexOfId = l1.b_2.b(_cursor, "id");
            final int _cursorIndexOfPublicationCode = l1.b_2.b(_cursor, "publicationCode");
            final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
            final int _cursorIndexOfVersion = l1.b_2.b(_cursor, "version");
            final int _cursorIndexOfCoverUrl = l1.b_2.b(_cursor, "coverUrl");
            final int _cursorIndexOfDescription = l1.b_2.b(_cursor, "description");
            final int _cursorIndexOfHasInserts = l1.b_2.b(_cursor, "hasInserts");
            final int _cursorIndexOfIsSpecialEdition = l1.b_2.b(_cursor, "isSpecialEdition");
            final int _cursorIndexOfIsSubscriptionContent = l1.b_2.b(_cursor, "isSubscriptionContent");
            final int _cursorIndexOfIsFree = l1.b_2.b(_cursor, "isFree");
            final int _cursorIndexOfPageCount = l1.b_2.b(_cursor, "pageCount");
            final int _cursorIndexOfFileSize = l1.b_2.b(_cursor, "fileSize");
            final int _cursorIndexOfIapIosId = l1.b_2.b(_cursor, "iapIosId");
            final int _cursorIndexOfIapAndroidId = l1.b_2.b(_cursor, "iapAndroidId");
            final int _cursorIndexOfIapAmazonId = l1.b_2.b(_cursor, "iapAmazonId");
            final int _cursorIndexOfPublicationDate = l1.b_2.b(_cursor, "publicationDate");
            final int _cursorIndexOfReleaseDate = l1.b_2.b(_cursor, "releaseDate");
            final int _cursorIndexOfState = l1.b_2.b(_cursor, "state");
            final int _cursorIndexOfDownloadTimestamp = l1.b_2.b(_cursor, "downloadTimestamp");
            final EditionDB _result;
            if(_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpPublicationCode;
              if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
                _tmpPublicationCode = null;
              } else {
                _tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpVersion;
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              final String _tmpCoverUrl;
              if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                _tmpCoverUrl = null;
              } else {
                _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpHasInserts;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasInserts);
              _tmpHasInserts = _tmp != 0;
              final boolean _tmpIsSpecialEdition;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
              _tmpIsSpecialEdition = _tmp_1 != 0;
              final boolean _tmpIsSubscriptionContent;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
              _tmpIsSubscriptionContent = _tmp_2 != 0;
              final boolean _tmpIsFree;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
              _tmpIsFree = _tmp_3 != 0;
              final int _tmpPageCount;
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
              final double _tmpFileSize;
              _tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
              final String _tmpIapIosId;
              if (_cursor.isNull(_cursorIndexOfIapIosId)) {
                _tmpIapIosId = null;
              } else {
                _tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
              }
              final String _tmpIapAndroidId;
              if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
                _tmpIapAndroidId = null;
              } else {
                _tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
              }
              final String _tmpIapAmazonId;
              if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
                _tmpIapAmazonId = null;
              } else {
                _tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
              }
              final String _tmpPublicationDate;
              if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
                _tmpPublicationDate = null;
              } else {
                _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
              }
              final String _tmpReleaseDate;
              if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                _tmpReleaseDate = null;
              } else {
                _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
              }
              final DownloadState _tmpState;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
              _tmpState = __dataConverter.toEditionState(_tmp_4);
              final long _tmpDownloadTimestamp;
              _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
              _result = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
            } else {
              _result = null;
            }
            // setTransactionSuccessful is reached only after the object has been built. An
            // exception while reading the row therefore ends the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and statement are released in the inner finally, before the outer finally
            // ends the transaction.
            _cursor.close();
            _statement.k();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * One-shot list of editions whose state equals 6, the same filter as getDownloadedEditions and
   * observeEditions, returned once without ordering. No matching row gives an empty list.
   */
  @Override
  public Object getAutoDeleteEditions(final Continuation<? super List<EditionDB>> continuation) {
    final String _sql = "SELECT * FROM editionDb WHERE state == 6";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<List<EditionDB>>() {
      @Override
      public List<EditionDB> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = l1.b_2.b(_cursor, "id");
          final int _cursorIndexOfPublicationCode = l1.b_2.b(_cursor, "publicationCode");
          final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
          final int _cursorIndexOfVersion = l1.b_2.b(_cursor, "version");
          final int _cursorIndexOfCoverUrl = l1.b_2.b(_cursor, "coverUrl");
          final int _cursorIndexOfDescription = l1.b_2.b(_cursor, "description");
          final int _cursorIndexOfHasInserts = l1.b_2.b(_cursor, "hasInserts");
          final int _cursorIndexOfIsSpecialEdition = l1.b_2.b(_cursor, "isSpecialEdition");
          final int _cursorIndexOfIsSubscriptionContent = l1.b_2.b(_cursor, "isSubscriptionContent");
          final int _cursorIndexOfIsFree = l1.b_2.b(_cursor, "isFree");
          final int _cursorIndexOfPageCount = l1.b_2.b(_cursor, "pageCount");
          final int _cursorIndexOfFileSize = l1.b_2.b(_cursor, "fileSize");
          final int _cursorIndexOfIapIosId = l1.b_2.b(_cursor, "iapIosId");
          final int _cursorIndexOfIapAndroidId = l1.b_2.b(_cursor, "iapAndroidId");
          final int _cursorIndexOfIapAmazonId = l1.b_2.b(_cursor, "iapAmazonId");
          final int _cursorIndexOfPublicationDate = l1.b_2.b(_cursor, "publicationDate");
          final int _cursorIndexOfReleaseDate = l1.b_2.b(_cursor, "releaseDate");
          final int _cursorIndexOfState = l1.b_2.b(_cursor, "state");
          final int _cursorIndexOfDownloadTimestamp = l1.b_2.b(_cursor, "downloadTimestamp");
          // Pre-sized from the cursor's row count, like the other list reads.
          final List<EditionDB> _result = new ArrayList<EditionDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditionDB _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPublicationCode;
            if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
              _tmpPublicationCode = null;
            } else {
              _tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpHasInserts;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasInserts);
            _tmpHasInserts = _tmp != 0;
            final boolean _tmpIsSpecialEdition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
            _tmpIsSpecialEdition = _tmp_1 != 0;
            final boolean _tmpIsSubscriptionContent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
            _tmpIsSubscriptionContent = _tmp_2 != 0;
            final boolean _tmpIsFree;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_3 != 0;
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final double _tmpFileSize;
            _tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
            final String _tmpIapIosId;
            if (_cursor.isNull(_cursorIndexOfIapIosId)) {
              _tmpIapIosId = null;
            } else {
              _tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
            }
            final String _tmpIapAndroidId;
            if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
              _tmpIapAndroidId = null;
            } else {
              _tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
            }
            final String _tmpIapAmazonId;
            if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
              _tmpIapAmazonId = null;
            } else {
              _tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
            }
            final String _tmpPublicationDate;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmpPublicationDate = null;
            } else {
              _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final DownloadState _tmpState;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            _tmpState = __dataConverter.toEditionState(_tmp_4);
            final long _tmpDownloadTimestamp;
            _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            _item = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.k();
        }
      }
    }, continuation);
  }

  /**
   * Returns the editions that still have downloadTimestamp -1 and whose publication is stored with
   * isAutoDownload 1. No match gives an empty list.
   */
  @Override
  public Object getAutoDownloadEditions(final Continuation<? super List<EditionDB>> continuation) {
    // INNER JOIN drops editions whose publicationCode matches no publication's code.
    // isAutoDownload is a publicationDb column written as 1 for true, and downloadTimestamp is an
    // editionDb column. For example, publication P stored with isAutoDownload true and its edition
    // E at -1 gives [E]. Once updateEditionDownloadTime sets E's timestamp to 5, the result is
    // empty.
    final String _sql = "SELECT editionDb.* FROM editionDb INNER JOIN publicationDb ON code = publicationCode WHERE isAutoDownload = 1 AND downloadTimestamp = -1";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<List<EditionDB>>() {
      @Override
      public List<EditionDB> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          // editionDb.* limits the selected columns to the edition table, so each name looked up
          // below refers to an editionDb column even though publicationDb is joined.
          final int _cursorIndexOfId = l1.b_2.b(_cursor, "id");
          final int _cursorIndexOfPublicationCode = l1.b_2.b(_cursor, "publicationCode");
          final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
          final int _cursorIndexOfVersion = l1.b_2.b(_cursor, "version");
          final int _cursorIndexOfCoverUrl = l1.b_2.b(_cursor, "coverUrl");
          final int _cursorIndexOfDescription = l1.b_2.b(_cursor, "description");
          final int _cursorIndexOfHasInserts = l1.b_2.b(_cursor, "hasInserts");
          final int _cursorIndexOfIsSpecialEdition = l1.b_2.b(_cursor, "isSpecialEdition");
          final int _cursorIndexOfIsSubscriptionContent = l1.b_2.b(_cursor, "isSubscriptionContent");
          final int _cursorIndexOfIsFree = l1.b_2.b(_cursor, "isFree");
          final int _cursorIndexOfPageCount = l1.b_2.b(_cursor, "pageCount");
          final int _cursorIndexOfFileSize = l1.b_2.b(_cursor, "fileSize");
          final int _cursorIndexOfIapIosId = l1.b_2.b(_cursor, "iapIosId");
          final int _cursorIndexOfIapAndroidId = l1.b_2.b(_cursor, "iapAndroidId");
          final int _cursorIndexOfIapAmazonId = l1.b_2.b(_cursor, "iapAmazonId");
          final int _cursorIndexOfPublicationDate = l1.b_2.b(_cursor, "publicationDate");
          final int _cursorIndexOfReleaseDate = l1.b_2.b(_cursor, "releaseDate");
          final int _cursorIndexOfState = l1.b_2.b(_cursor, "state");
          final int _cursorIndexOfDownloadTimestamp = l1.b_2.b(_cursor, "downloadTimestamp");
          final List<EditionDB> _result = new ArrayList<EditionDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditionDB _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPublicationCode;
            if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
              _tmpPublicationCode = null;
            } else {
              _tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpHasInserts;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasInserts);
            _tmpHasInserts = _tmp != 0;
            final boolean _tmpIsSpecialEdition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
            _tmpIsSpecialEdition = _tmp_1 != 0;
            final boolean _tmpIsSubscriptionContent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
            _tmpIsSubscriptionContent = _tmp_2 != 0;
            final boolean _tmpIsFree;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_3 != 0;
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final double _tmpFileSize;
            _tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
            final String _tmpIapIosId;
            if (_cursor.isNull(_cursorIndexOfIapIosId)) {
              _tmpIapIosId = null;
            } else {
              _tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
            }
            final String _tmpIapAndroidId;
            if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
              _tmpIapAndroidId = null;
            } else {
              _tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
            }
            final String _tmpIapAmazonId;
            if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
              _tmpIapAmazonId = null;
            } else {
              _tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
            }
            final String _tmpPublicationDate;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmpPublicationDate = null;
            } else {
              _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final DownloadState _tmpState;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            _tmpState = __dataConverter.toEditionState(_tmp_4);
            final long _tmpDownloadTimestamp;
            _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            _item = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.k();
        }
      }
    }, continuation);
  }

  /**
   * Loads one publication by code together with all of its editions. The publication row is read
   * first and its code is registered with an empty list.
   * __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB_1 then fills that list from
   * editionDb in the same transaction. No row for the code gives null, and a publication without
   * editions gets an empty list.
   */
  @Override
  public Object getBackIssue(final String code,
      final Continuation<? super PublicationWithEditions> continuation) {
    final String _sql = "SELECT * FROM publicationDb WHERE code = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    // A null code goes to B. Because code = NULL is never true in SQL, the query then finds no row
    // and the method returns null.
    if (code == null) {
      _statement.B(1);
    } else {
      _statement.e0(code, 1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, true, _cancellationSignal, new Callable<PublicationWithEditions>() {
      @Override
      public PublicationWithEditions call() throws Exception {
        __db.beginTransaction();
        try {
          // Here the third argument to l1.c_2.b is true, as in getSections, while the single-table
          // reads pass false.
          final Cursor _cursor = l1.c_2.b(__db, _statement, true);
          try {
            final int _cursorIndexOfCode = l1.b_2.b(_cursor, "code");
            final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
            final int _cursorIndexOfType = l1.b_2.b(_cursor, "type");
            final int _cursorIndexOfFrequency = l1.b_2.b(_cursor, "frequency");
            final int _cursorIndexOfSampleEditionIds = l1.b_2.b(_cursor, "sampleEditionIds");
            final int _cursorIndexOfSection = l1.b_2.b(_cursor, "section");
            final int _cursorIndexOfPosition = l1.b_2.b(_cursor, "position");
            final int _cursorIndexOfKeywords = l1.b_2.b(_cursor, "keywords");
            final int _cursorIndexOfPhone = l1.b_2.b(_cursor, "phone");
            final int _cursorIndexOfEmail = l1.b_2.b(_cursor, "email");
            final int _cursorIndexOfWebUrl = l1.b_2.b(_cursor, "webUrl");
            final int _cursorIndexOfLogoUrl = l1.b_2.b(_cursor, "logoUrl");
            final int _cursorIndexOfCopyright = l1.b_2.b(_cursor, "copyright");
            final int _cursorIndexOfIapSubscriptionTermsUrl = l1.b_2.b(_cursor, "iapSubscriptionTermsUrl");
            final int _cursorIndexOfIsAvailable = l1.b_2.b(_cursor, "isAvailable");
            final int _cursorIndexOfIsAutoDownload = l1.b_2.b(_cursor, "isAutoDownload");
            final int _cursorIndexOfIsSelectedForNewsStand = l1.b_2.b(_cursor, "isSelectedForNewsStand");
            // Keys are publication codes and values are the edition lists the fetch helper appends
            // to. The lists are created here, so the helper adds to these same objects and nothing
            // has to be copied back.
            final q.b_2<String, ArrayList<EditionDB>> _collectionEditions = new q.b_2<String, ArrayList<EditionDB>>();
            // The first pass registers one key per distinct code and reuses the existing list when
            // a code repeats.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCode);
              ArrayList<EditionDB> _tmpEditionsAscomSmediaNewsstandDbEditionDB = _collectionEditions.getOrDefault(_tmpKey, null);
              if (_tmpEditionsAscomSmediaNewsstandDbEditionDB == null) {
                _tmpEditionsAscomSmediaNewsstandDbEditionDB = new ArrayList<EditionDB>();
                _collectionEditions.put(_tmpKey, _tmpEditionsAscomSmediaNewsstandDbEditionDB);
              }
            }
            // Rewinds to before the first row after the key-collecting pass, so the rows can be
            // read again.
            _cursor.moveToPosition(-1);
            // Runs the child IN query for all collected codes before any publication object is
            // built. It uses the same database inside the transaction opened above.
            __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB_1(_collectionEditions);
            final PublicationWithEditions _result;
            if(_cursor.moveToFirst()) {
              final PublicationDB _tmpPublicationDB;
              // A PublicationDB is built only when at least one of its columns is non-NULL. A row
              // whose columns are all NULL yields a null publication instead of an object full of
              // nulls.
              if (!(_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSampleEditionIds) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfIsAutoDownload) && _cursor.isNull(_cursorIndexOfIsSelectedForNewsStand))) {
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfFrequency);
                }
                final List<String> _tmpFrequency = __dataConverter.toList(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
                }
                final List<String> _tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
                final String _tmpSection;
                if (_cursor.isNull(_cursorIndexOfSection)) {
                  _tmpSection = null;
                } else {
                  _tmpSection = _cursor.getString(_cursorIndexOfSection);
                }
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmpKeywords = null;
                } else {
                  _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPhone = null;
                } else {
                  _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpWebUrl;
                if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                  _tmpWebUrl = null;
                } else {
                  _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                }
                final String _tmpLogoUrl;
                if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                  _tmpLogoUrl = null;
                } else {
                  _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                }
                final String _tmpCopyright;
                if (_cursor.isNull(_cursorIndexOfCopyright)) {
                  _tmpCopyright = null;
                } else {
                  _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
                }
                final String _tmpIapSubscriptionTermsUrl;
                if (_cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl)) {
                  _tmpIapSubscriptionTermsUrl = null;
                } else {
                  _tmpIapSubscriptionTermsUrl = _cursor.getString(_cursorIndexOfIapSubscriptionTermsUrl);
                }
                final boolean _tmpIsAvailable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable);
                _tmpIsAvailable = _tmp_2 != 0;
                final boolean _tmpIsAutoDownload;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
                _tmpIsAutoDownload = _tmp_3 != 0;
                final boolean _tmpIsSelectedForNewsStand;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
                _tmpIsSelectedForNewsStand = _tmp_4 != 0;
                _tmpPublicationDB = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
              } else {
                _tmpPublicationDB = null;
              }
              final ArrayList<EditionDB> _tmpEditionsAscomSmediaNewsstandDbEditionDB_1;
              final String _tmpKey_1;
              // The code is read again to find the filled list. A null lookup is replaced by a new
              // empty ArrayList, so the editions passed on are never null.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
              _tmpEditionsAscomSmediaNewsstandDbEditionDB_1 = _collectionEditions.getOrDefault(_tmpKey_1, null);
              _result = new PublicationWithEditions(_tmpPublicationDB,_tmpEditionsAscomSmediaNewsstandDbEditionDB_1 == null ? new ArrayList<EditionDB>() : _tmpEditionsAscomSmediaNewsstandDbEditionDB_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.k();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns one PublicationAndEdition for each joined editionDb and publicationDb row whose
   * publication section equals the argument. The publication comes from the row itself, but the
   * edition does not. After every row's code is collected,
   * __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB loads editions by publicationCode
   * into a map that holds one EditionDB per code, so all rows of the same publication carry that
   * same edition.
   */
  @Override
  public Object getSections(final String section,
      final Continuation<? super List<PublicationAndEdition>> continuation) {
    // section belongs to publicationDb. An edition with no matching publication therefore has a
    // NULL section after the left join and fails section = ?, and a null argument matches nothing
    // for the same reason. The unqualified code and publicationCode are columns of publicationDb
    // and editionDb respectively.
    final String _sql = "SELECT * from editionDb left join publicationDb on code = publicationCode where section = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    if (section == null) {
      _statement.B(1);
    } else {
      _statement.e0(section, 1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, true, _cancellationSignal, new Callable<List<PublicationAndEdition>>() {
      @Override
      public List<PublicationAndEdition> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = l1.c_2.b(__db, _statement, true);
          try {
            final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
            final int _cursorIndexOfCode = l1.b_2.b(_cursor, "code");
            final int _cursorIndexOfName_1 = l1.b_2.b(_cursor, "name");
            final int _cursorIndexOfType = l1.b_2.b(_cursor, "type");
            final int _cursorIndexOfFrequency = l1.b_2.b(_cursor, "frequency");
            final int _cursorIndexOfSampleEditionIds = l1.b_2.b(_cursor, "sampleEditionIds");
            final int _cursorIndexOfSection = l1.b_2.b(_cursor, "section");
            final int _cursorIndexOfPosition = l1.b_2.b(_cursor, "position");
            final int _cursorIndexOfKeywords = l1.b_2.b(_cursor, "keywords");
            final int _cursorIndexOfPhone = l1.b_2.b(_cursor, "phone");
            final int _cursorIndexOfEmail = l1.b_2.b(_cursor, "email");
            final int _cursorIndexOfWebUrl = l1.b_2.b(_cursor, "webUrl");
            final int _cursorIndexOfLogoUrl = l1.b_2.b(_cursor, "logoUrl");
            final int _cursorIndexOfCopyright = l1.b_2.b(_cursor, "copyright");
            final int _cursorIndexOfIapSubscriptionTermsUrl = l1.b_2.b(_cursor, "iapSubscriptionTermsUrl");
            final int _cursorIndexOfIsAvailable = l1.b_2.b(_cursor, "isAvailable");
            final int _cursorIndexOfIsAutoDownload = l1.b_2.b(_cursor, "isAutoDownload");
            final int _cursorIndexOfIsSelectedForNewsStand = l1.b_2.b(_cursor, "isSelectedForNewsStand");
            // Maps each publication code to one EditionDB. Values start as null and are filled by
            // the fetch helper, which copies its results back into this map.
            final q.b_2<String, EditionDB> _collectionEditions = new q.b_2<String, EditionDB>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCode);
              // A put with null only registers the code, and a code that appears on several rows
              // stays a single key.
              _collectionEditions.put(_tmpKey, null);
            }
            // Rewinds to before the first row, so the second loop's moveToNext starts again from
            // row one.
            _cursor.moveToPosition(-1);
            __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_collectionEditions);
            // One result is added per cursor row, so the list is sized from the row count.
            final List<PublicationAndEdition> _result = new ArrayList<PublicationAndEdition>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PublicationAndEdition _item;
              final PublicationDB _tmpPublicationDB;
              if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSampleEditionIds) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfIsAutoDownload) && _cursor.isNull(_cursorIndexOfIsSelectedForNewsStand))) {
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName_1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfFrequency);
                }
                final List<String> _tmpFrequency = __dataConverter.toList(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
                }
                final List<String> _tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
                final String _tmpSection;
                if (_cursor.isNull(_cursorIndexOfSection)) {
                  _tmpSection = null;
                } else {
                  _tmpSection = _cursor.getString(_cursorIndexOfSection);
                }
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmpKeywords = null;
                } else {
                  _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPhone = null;
                } else {
                  _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpWebUrl;
                if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                  _tmpWebUrl = null;
                } else {
                  _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                }
                final String _tmpLogoUrl;
                if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                  _tmpLogoUrl = null;
                } else {
                  _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                }
                final String _tmpCopyright;
                if (_cursor.isNull(_cursorIndexOfCopyright)) {
                  _tmpCopyright = null;
                } else {
                  _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
                }
                final String _tmpIapSubscriptionTermsUrl;
                if (_cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl)) {
                  _tmpIapSubscriptionTermsUrl = null;
                } else {
                  _tmpIapSubscriptionTermsUrl = _cursor.getString(_cursorIndexOfIapSubscriptionTermsUrl);
                }
                final boolean _tmpIsAvailable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable);
                _tmpIsAvailable = _tmp_2 != 0;
                final boolean _tmpIsAutoDownload;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
                _tmpIsAutoDownload = _tmp_3 != 0;
                final boolean _tmpIsSelectedForNewsStand;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
                _tmpIsSelectedForNewsStand = _tmp_4 != 0;
                _tmpPublicationDB = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
              } else {
                _tmpPublicationDB = null;
              }
              final EditionDB _tmpEditionsAscomSmediaNewsstandDbEditionDB;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
              // A code with no edition found stays mapped to null, so the PublicationAndEdition
              // can carry a null edition.
              _tmpEditionsAscomSmediaNewsstandDbEditionDB = _collectionEditions.getOrDefault(_tmpKey_1, null);
              _item = new PublicationAndEdition(_tmpPublicationDB,_tmpEditionsAscomSmediaNewsstandDbEditionDB);
              _result.add(_item);
            }
            // Success is marked only after every row has been turned into a result, so a failure
            // partway through leaves the transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.k();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Delegates in the same way as insertAndUpdate: a DaoSingleArgCall made from 0 and this DAO goes
   * to c0_2.b with the continuation. The class's own path to the pairing of edition and sections
   * is getNewsStandLambda, which calls DefaultImpls.getNewsStand.
   */
  @Override
  public Object getNewsStand(
      final Continuation<? super kotlin.Pair<EditionDB, ? extends List<SectionDb>>> continuation) {
    return c0_2.b(__db,  new DaoSingleArgCall(0, this), continuation);
  }

  /**
   * Fills _map, keyed by publication code, with one EditionDB per code from editionDb. A code with
   * no edition keeps its existing value, which is null as getSections creates the map. When
   * several editions share a code, each later row replaces the earlier one, so the last row read
   * wins, and the query has no ORDER BY to fix which row that is.
   */
  private void __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(
      final q.b_2<String, EditionDB> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bind-variable limit
    if (_map.size() > 999) {
      // For example, with 2500 keys the loop fetches two full batches of 999, and the trailing
      // branch fetches the remaining 502. Each batch goes through a recursive call that takes the
      // single-query path below.
      q.b_2<String, EditionDB> _tmpInnerMap = new q.b_2<String, EditionDB>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.h(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_tmpInnerMap);
          // The recursive call writes editions into the inner map, not into _map, so putAll copies
          // that batch's results back before the inner map is replaced. Without this step,
          // getSections would see only null editions for large key sets.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new q.b_2<String, EditionDB>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here so the full key set is never bound in one IN query.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp` FROM `EditionDB` WHERE `publicationCode` IN (");
    final int _inputSize = __mapKeySet.size();
    // j receives the builder and the key count before the closing parenthesis. The binding loop
    // below fills indexes 1 through _inputSize, so the IN list must hold exactly that many
    // placeholders.
    f4.a_2.j(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final e0_2 _stmt = e0_2.e(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order starting at index 1. A null key goes to B, and
    // because IN never matches NULL, it finds no edition.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.e0(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = l1.c_2.b(__db, _stmt, false);
    try {
      // If a returns -1 for publicationCode, the method returns with the map unchanged. Otherwise
      // that position supplies each row's key.
      final int _itemKeyIndex = l1.b_2.a(_cursor, "publicationCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 18 are fixed because the SELECT above lists the columns explicitly in this
      // order. Reordering that list means renumbering these positions.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPublicationCode = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfVersion = 3;
      final int _cursorIndexOfCoverUrl = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfHasInserts = 6;
      final int _cursorIndexOfIsSpecialEdition = 7;
      final int _cursorIndexOfIsSubscriptionContent = 8;
      final int _cursorIndexOfIsFree = 9;
      final int _cursorIndexOfPageCount = 10;
      final int _cursorIndexOfFileSize = 11;
      final int _cursorIndexOfIapIosId = 12;
      final int _cursorIndexOfIapAndroidId = 13;
      final int _cursorIndexOfIapAmazonId = 14;
      final int _cursorIndexOfPublicationDate = 15;
      final int _cursorIndexOfReleaseDate = 16;
      final int _cursorIndexOfState = 17;
      final int _cursorIndexOfDownloadTimestamp = 18;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose code is already a key are kept, so this query never adds keys to the
        // map.
        if (_map.containsKey(_tmpKey)) {
          final EditionDB _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpPublicationCode;
          if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
            _tmpPublicationCode = null;
          } else {
            _tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          final String _tmpCoverUrl;
          if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final boolean _tmpHasInserts;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasInserts);
          _tmpHasInserts = _tmp != 0;
          final boolean _tmpIsSpecialEdition;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
          _tmpIsSpecialEdition = _tmp_1 != 0;
          final boolean _tmpIsSubscriptionContent;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
          _tmpIsSubscriptionContent = _tmp_2 != 0;
          final boolean _tmpIsFree;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
          _tmpIsFree = _tmp_3 != 0;
          final int _tmpPageCount;
          _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
          final double _tmpFileSize;
          _tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
          final String _tmpIapIosId;
          if (_cursor.isNull(_cursorIndexOfIapIosId)) {
            _tmpIapIosId = null;
          } else {
            _tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
          }
          final String _tmpIapAndroidId;
          if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
            _tmpIapAndroidId = null;
          } else {
            _tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
          }
          final String _tmpIapAmazonId;
          if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
            _tmpIapAmazonId = null;
          } else {
            _tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
          }
          final String _tmpPublicationDate;
          if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
            _tmpPublicationDate = null;
          } else {
            _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
          }
          final String _tmpReleaseDate;
          if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
          }
          final DownloadState _tmpState;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfState);
          _tmpState = __dataConverter.toEditionState(_tmp_4);
          final long _tmpDownloadTimestamp;
          _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
          _item_1 = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
          // put replaces any edition already stored under this code, which is why only one edition
          // per code survives.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the same query as the single-value helper, but appends each matching edition to the list
   * already stored under its code, so a publication gets all of its editions rather than one. A
   * key with no editions keeps its empty list, and a row whose code is not a key is skipped.
   */
  private void __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB_1(
      final q.b_2<String, ArrayList<EditionDB>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bind-variable limit
    if (_map.size() > 999) {
      q.b_2<String, ArrayList<EditionDB>> _tmpInnerMap = new q.b_2<String, ArrayList<EditionDB>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each inner map carries the same list objects as _map, so editions added by the recursive
        // call land directly in _map's lists. No putAll is needed here, unlike in the
        // single-edition helper.
        _tmpInnerMap.put(_map.h(_mapIndex), _map.j(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB_1(_tmpInnerMap);
          _tmpInnerMap = new q.b_2<String, ArrayList<EditionDB>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp` FROM `EditionDB` WHERE `publicationCode` IN (");
    final int _inputSize = __mapKeySet.size();
    f4.a_2.j(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final e0_2 _stmt = e0_2.e(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.e0(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = l1.c_2.b(__db, _stmt, false);
    try {
      final int _itemKeyIndex = l1.b_2.a(_cursor, "publicationCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPublicationCode = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfVersion = 3;
      final int _cursorIndexOfCoverUrl = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfHasInserts = 6;
      final int _cursorIndexOfIsSpecialEdition = 7;
      final int _cursorIndexOfIsSubscriptionContent = 8;
      final int _cursorIndexOfIsFree = 9;
      final int _cursorIndexOfPageCount = 10;
      final int _cursorIndexOfFileSize = 11;
      final int _cursorIndexOfIapIosId = 12;
      final int _cursorIndexOfIapAndroidId = 13;
      final int _cursorIndexOfIapAmazonId = 14;
      final int _cursorIndexOfPublicationDate = 15;
      final int _cursorIndexOfReleaseDate = 16;
      final int _cursorIndexOfState = 17;
      final int _cursorIndexOfDownloadTimestamp = 18;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null from getOrDefault means the code is not a key, and the row is skipped.
        final ArrayList<EditionDB> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final EditionDB _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpPublicationCode;
          if (_cursor.isNull(_cursorIndexOfPublicationCode)) {
            _tmpPublicationCode = null;
          } else {
            _tmpPublicationCode = _cursor.getString(_cursorIndexOfPublicationCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          final String _tmpCoverUrl;
          if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final boolean _tmpHasInserts;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasInserts);
          _tmpHasInserts = _tmp != 0;
          final boolean _tmpIsSpecialEdition;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
          _tmpIsSpecialEdition = _tmp_1 != 0;
          final boolean _tmpIsSubscriptionContent;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
          _tmpIsSubscriptionContent = _tmp_2 != 0;
          final boolean _tmpIsFree;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFree);
          _tmpIsFree = _tmp_3 != 0;
          final int _tmpPageCount;
          _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
          final double _tmpFileSize;
          _tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
          final String _tmpIapIosId;
          if (_cursor.isNull(_cursorIndexOfIapIosId)) {
            _tmpIapIosId = null;
          } else {
            _tmpIapIosId = _cursor.getString(_cursorIndexOfIapIosId);
          }
          final String _tmpIapAndroidId;
          if (_cursor.isNull(_cursorIndexOfIapAndroidId)) {
            _tmpIapAndroidId = null;
          } else {
            _tmpIapAndroidId = _cursor.getString(_cursorIndexOfIapAndroidId);
          }
          final String _tmpIapAmazonId;
          if (_cursor.isNull(_cursorIndexOfIapAmazonId)) {
            _tmpIapAmazonId = null;
          } else {
            _tmpIapAmazonId = _cursor.getString(_cursorIndexOfIapAmazonId);
          }
          final String _tmpPublicationDate;
          if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
            _tmpPublicationDate = null;
          } else {
            _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
          }
          final String _tmpReleaseDate;
          if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
          }
          final DownloadState _tmpState;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfState);
          _tmpState = __dataConverter.toEditionState(_tmp_4);
          final long _tmpDownloadTimestamp;
          _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
          _item_1 = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
          // Editions are appended in cursor order. The query has no ORDER BY, so list order is
          // whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Public static entry to the private getNewsStandLambda, so code outside this class can call it
   * with an explicit DAO instance.
   */
  public static Object callGetNewsStand(NineDao_Impl dao, Continuation continuation) {
    return dao.getNewsStandLambda(continuation);
  }

  /**
   * Public static entry to the private insertAndUpdateLambda, taking the DAO instance as an
   * explicit argument.
   */
  public static Object callInsertAndUpdate(NineDao_Impl dao, List list, Continuation continuation) {
    return dao.insertAndUpdateLambda(list, continuation);
  }

  /**
   * Passes this DAO and the continuation to DefaultImpls.getNewsStand and returns its result
   * unchanged.
   */
  private Object getNewsStandLambda(final Continuation $completion) {
    return DefaultImpls.getNewsStand(NineDao_Impl.this, $completion);
  }

  /**
   * Passes this DAO, the list and the continuation to DefaultImpls.insertAndUpdate and returns its
   * result unchanged.
   */
  private Object insertAndUpdateLambda(final List list, final Continuation $completion) {
    return DefaultImpls.insertAndUpdate(NineDao_Impl.this, list, $completion);
  }

  /**
   * Always returns an empty list. The DataConverter this class uses is created by the class itself
   * in the __dataConverter field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
