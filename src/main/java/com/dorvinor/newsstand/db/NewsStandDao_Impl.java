/*
 * Stores and loads app info, publications and editions in a Room database, turning objects into
 * numbered SQL parameters and cursor rows back into objects. The constructor builds the insert and
 * update adapters for the three entity types, plus two reusable UPDATE statements, once. Each of
 * the seven single-row write methods runs one of these between beginTransaction and
 * endTransaction, inside a Callable handed to f4.a_2.u with the caller's Continuation. One-shot
 * reads open a cursor, resolve column indexes by name, convert each row and close the cursor in a
 * finally block; getDownloadedEditions and getPublications instead return LiveData that the
 * invalidation tracker recomputes when the named table changes. getSection and getBackIssue
 * collect publication codes, let the private relationship helper attach the matching EditionDB
 * rows to each code, then build their result, and one DataConverter does every list, section and
 * state conversion both ways.
 */
package com.dorvinor.newsstand.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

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
 * A single instance holds every adapter and statement for the lifetime of the DAO; nothing here is
 * created per row, and only queries that take per-call arguments build their statements inside the
 * method.
 */
public final class NewsStandDao_Impl implements NewsStandDao {
  /**
   * Shared database handle: the adapters and statements are constructed against it, and every
   * transaction, cursor and LiveData below goes through it, so all of them refer to this same
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for AppInfoDB; the 10 placeholders in its SQL line up with the 10 slots its
   * bind method fills, so adding a column means changing both the column list and bind together.
   */
  private final p_2<AppInfoDB> __insertionAdapterOfAppInfoDB;

  /**
   * Single converter used on the write path (fromList, fromSections, fromEditionState) and the
   * read path (toList, toSections, toEditionState); changing one direction without the matching
   * change in the other would make stored rows read back differently from how they were written.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Insert adapter for PublicationDB with 17 columns bound in the order of its column list; only
   * insertPublication uses it.
   */
  private final p_2<PublicationDB> __insertionAdapterOfPublicationDB;

  /**
   * Insert adapter for EditionDB with 19 columns; insertEdition calls its insertAndReturnId, so
   * the caller receives a long back.
   */
  private final p_2<EditionDB> __insertionAdapterOfEditionDB;

  /**
   * Update adapter that rewrites every PublicationDB column of the row whose code equals the
   * object's code.
   */
  private final o<PublicationDB> __updateAdapterOfPublicationDB;

  /**
   * Update adapter that rewrites every EditionDB column of the row whose id equals the object's
   * id.
   */
  private final o<EditionDB> __updateAdapterOfEditionDB;

  /**
   * Reusable statement for checkForNewVersion; each call acquires it, binds three slots and
   * releases it in a finally block, so no call holds it after returning.
   */
  private final j0_2 __preparedStmtOfCheckForNewVersion;

  /**
   * Reusable statement for updateEditionDownloadTime, handled with the same acquire, bind and
   * release sequence as the version statement.
   */
  private final j0_2 __preparedStmtOfUpdateEditionDownloadTime;

  /**
   * Builds all seven adapters and statements up front; each anonymous subclass supplies only its
   * SQL text through createQuery and, for the adapters, a bind method that maps object fields to
   * numbered slots.
   */
  public NewsStandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppInfoDB = new p_2<AppInfoDB>(__db) {
      @Override
      public String createQuery() {
        // The nullif wraps only the id slot, so an id of 0 is written as NULL instead of 0. INSERT
        // OR IGNORE makes SQLite skip a row that would break a uniqueness or primary key
        // constraint instead of raising an error, so inserting an AppInfoDB whose id already
        // exists leaves the stored row as it was.
        return "INSERT OR IGNORE INTO `AppInfoDB` (`id`,`appBuild`,`appVersion`,`appStoreUrl`,`supportEmail`,`termsUrl`,`privacyUrl`,`platformVersion`,`jsonVersion`,`sections`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 statement, AppInfoDB value) {
        // The id goes through U with no null branch, unlike the string columns after it; together
        // with the nullif in the SQL, an object built with id 0 is stored with a NULL id.
        statement.U(1, value.getId());
        // Each nullable string column follows the same two-way choice: a null getter result takes
        // the B branch for that slot, and any other value goes to e0. Note that e0 takes the value
        // first and the slot second, the reverse of B and U.
        if (value.getAppBuild() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getAppBuild(), 2);
        }
        if (value.getAppVersion() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getAppVersion(), 3);
        }
        if (value.getAppStoreUrl() == null) {
          statement.B(4);
        } else {
          statement.e0(value.getAppStoreUrl(), 4);
        }
        if (value.getSupportEmail() == null) {
          statement.B(5);
        } else {
          statement.e0(value.getSupportEmail(), 5);
        }
        if (value.getTermsUrl() == null) {
          statement.B(6);
        } else {
          statement.e0(value.getTermsUrl(), 6);
        }
        if (value.getPrivacyUrl() == null) {
          statement.B(7);
        } else {
          statement.e0(value.getPrivacyUrl(), 7);
        }
        if (value.getPlatformVersion() == null) {
          statement.B(8);
        } else {
          statement.e0(value.getPlatformVersion(), 8);
        }
        if (value.getJsonVersion() == null) {
          statement.B(9);
        } else {
          statement.e0(value.getJsonVersion(), 9);
        }
        // Sections are serialised by the shared converter before binding; a null result from
        // fromSections takes the B branch for slot 10, the last column in the list.
        final String _tmp = __dataConverter.fromSections(value.getSections());
        if (_tmp == null) {
          statement.B(10);
        } else {
          statement.e0(_tmp, 10);
        }
      }
    };
    this.__insertionAdapterOfPublicationDB = new p_2<PublicationDB>(__db) {
      @Override
      public String createQuery() {
        // No nullif here: code is bound exactly as given. With INSERT OR IGNORE a publication that
        // conflicts with an existing row is silently skipped, so changing a publication that is
        // already stored has to go through updatePublication.
        return "INSERT OR IGNORE INTO `PublicationDB` (`code`,`name`,`type`,`frequency`,`sampleEditionIds`,`section`,`position`,`keywords`,`phone`,`email`,`webUrl`,`logoUrl`,`copyright`,`iapSubscriptionTermsUrl`,`isAvailable`,`isAutoDownload`,`isSelectedForNewsStand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 statement, PublicationDB value) {
        // Slot 1 matches the first column, code; every later slot number has to stay in step with
        // the position of its column in the INSERT column list above.
        if (value.getCode() == null) {
          statement.B(1);
        } else {
          statement.e0(value.getCode(), 1);
        }
        if (value.getName() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getName(), 2);
        }
        if (value.getType() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getType(), 3);
        }
        // Frequency is a list on the object and a single string in the row; fromList does the
        // flattening, and the read paths turn it back with toList.
        final String _tmp = __dataConverter.fromList(value.getFrequency());
        if (_tmp == null) {
          statement.B(4);
        } else {
          statement.e0(_tmp, 4);
        }
        // Sample edition ids use the same list conversion as frequency, so both columns share one
        // storage format.
        final String _tmp_1 = __dataConverter.fromList(value.getSampleEditionIds());
        if (_tmp_1 == null) {
          statement.B(5);
        } else {
          statement.e0(_tmp_1, 5);
        }
        if (value.getSection() == null) {
          statement.B(6);
        } else {
          statement.e0(value.getSection(), 6);
        }
        // Position is an integer column bound with U and never takes the null branch; the read
        // side also uses getInt without a null check.
        statement.U(7, value.getPosition());
        if (value.getKeywords() == null) {
          statement.B(8);
        } else {
          statement.e0(value.getKeywords(), 8);
        }
        if (value.getPhone() == null) {
          statement.B(9);
        } else {
          statement.e0(value.getPhone(), 9);
        }
        if (value.getEmail() == null) {
          statement.B(10);
        } else {
          statement.e0(value.getEmail(), 10);
        }
        if (value.getWebUrl() == null) {
          statement.B(11);
        } else {
          statement.e0(value.getWebUrl(), 11);
        }
        if (value.getLogoUrl() == null) {
          statement.B(12);
        } else {
          statement.e0(value.getLogoUrl(), 12);
        }
        if (value.getCopyright() == null) {
          statement.B(13);
        } else {
          statement.e0(value.getCopyright(), 13);
        }
        if (value.getIapSubscriptionTermsUrl() == null) {
          statement.B(14);
        } else {
          statement.e0(value.getIapSubscriptionTermsUrl(), 14);
        }
        // The three flags are stored as 1 for true and 0 for false. Reads compare with != 0, so
        // any nonzero stored value, for example 2, comes back as true.
        final int _tmp_2 = value.isAvailable() ? 1 : 0;
        statement.U(15, _tmp_2);
        final int _tmp_3 = value.isAutoDownload() ? 1 : 0;
        statement.U(16, _tmp_3);
        final int _tmp_4 = value.isSelectedForNewsStand() ? 1 : 0;
        statement.U(17, _tmp_4);
      }
    };
    this.__insertionAdapterOfEditionDB = new p_2<EditionDB>(__db) {
      @Override
      public String createQuery() {
        // 19 columns, all bound by position; id is the string key that updateEdition, getEdition
        // and checkForNewVersion use to find rows.
        return "INSERT OR IGNORE INTO `EditionDB` (`id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 statement, EditionDB value) {
        if (value.getId() == null) {
          statement.B(1);
        } else {
          statement.e0(value.getId(), 1);
        }
        if (value.getPublicationCode() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getPublicationCode(), 2);
        }
        if (value.getName() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getName(), 3);
        }
        // Version is bound as a plain integer; checkForNewVersion later changes only this column
        // for a given id.
        statement.U(4, value.getVersion());
        if (value.getCoverUrl() == null) {
          statement.B(5);
        } else {
          statement.e0(value.getCoverUrl(), 5);
        }
        if (value.getDescription() == null) {
          statement.B(6);
        } else {
          statement.e0(value.getDescription(), 6);
        }
        // The four edition flags use the same 1 and 0 encoding as the publication flags and are
        // read back with != 0.
        final int _tmp = value.getHasInserts() ? 1 : 0;
        statement.U(7, _tmp);
        final int _tmp_1 = value.isSpecialEdition() ? 1 : 0;
        statement.U(8, _tmp_1);
        final int _tmp_2 = value.isSubscriptionContent() ? 1 : 0;
        statement.U(9, _tmp_2);
        final int _tmp_3 = value.isFree() ? 1 : 0;
        statement.U(10, _tmp_3);
        // Page count goes through U with no null branch, like version.
        statement.U(11, value.getPageCount());
        // File size is bound through u, whose arguments come value first and slot second, like e0;
        // the read paths fetch this column with getDouble.
        statement.u(value.getFileSize(), 12);
        if (value.getIapIosId() == null) {
          statement.B(13);
        } else {
          statement.e0(value.getIapIosId(), 13);
        }
        if (value.getIapAndroidId() == null) {
          statement.B(14);
        } else {
          statement.e0(value.getIapAndroidId(), 14);
        }
        if (value.getIapAmazonId() == null) {
          statement.B(15);
        } else {
          statement.e0(value.getIapAmazonId(), 15);
        }
        if (value.getPublicationDate() == null) {
          statement.B(16);
        } else {
          statement.e0(value.getPublicationDate(), 16);
        }
        if (value.getReleaseDate() == null) {
          statement.B(17);
        } else {
          statement.e0(value.getReleaseDate(), 17);
        }
        // The download state becomes an int through the shared converter; every value
        // fromEditionState produces has to be one that toEditionState accepts on the read side.
        final int _tmp_4 = __dataConverter.fromEditionState(value.getState());
        statement.U(18, _tmp_4);
        // Download timestamp is bound unchanged. The queries further down split edition rows on
        // whether this column equals -1, so that value matters to getDownloadedEditions,
        // getAutoDeleteEditions, getAutoDownloadEditions and getTestLibrary.
        statement.U(19, value.getDownloadTimestamp());
      }
    };
    this.__updateAdapterOfPublicationDB = new o<PublicationDB>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement with an error on a constraint conflict instead of
        // skipping the row. The WHERE clause matches on code, and code is also one of the SET
        // columns.
        return "UPDATE OR ABORT `PublicationDB` SET `code` = ?,`name` = ?,`type` = ?,`frequency` = ?,`sampleEditionIds` = ?,`section` = ?,`position` = ?,`keywords` = ?,`phone` = ?,`email` = ?,`webUrl` = ?,`logoUrl` = ?,`copyright` = ?,`iapSubscriptionTermsUrl` = ?,`isAvailable` = ?,`isAutoDownload` = ?,`isSelectedForNewsStand` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(e_2 statement, PublicationDB value) {
        // Slots 1 to 17 repeat the insert bind exactly; only slot 18, for the WHERE clause, is
        // extra.
        if (value.getCode() == null) {
          statement.B(1);
        } else {
          statement.e0(value.getCode(), 1);
        }
        if (value.getName() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getName(), 2);
        }
        if (value.getType() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getType(), 3);
        }
        final String _tmp = __dataConverter.fromList(value.getFrequency());
        if (_tmp == null) {
          statement.B(4);
        } else {
          statement.e0(_tmp, 4);
        }
        final String _tmp_1 = __dataConverter.fromList(value.getSampleEditionIds());
        if (_tmp_1 == null) {
          statement.B(5);
        } else {
          statement.e0(_tmp_1, 5);
        }
        if (value.getSection() == null) {
          statement.B(6);
        } else {
          statement.e0(value.getSection(), 6);
        }
        statement.U(7, value.getPosition());
        if (value.getKeywords() == null) {
          statement.B(8);
        } else {
          statement.e0(value.getKeywords(), 8);
        }
        if (value.getPhone() == null) {
          statement.B(9);
        } else {
          statement.e0(value.getPhone(), 9);
        }
        if (value.getEmail() == null) {
          statement.B(10);
        } else {
          statement.e0(value.getEmail(), 10);
        }
        if (value.getWebUrl() == null) {
          statement.B(11);
        } else {
          statement.e0(value.getWebUrl(), 11);
        }
        if (value.getLogoUrl() == null) {
          statement.B(12);
        } else {
          statement.e0(value.getLogoUrl(), 12);
        }
        if (value.getCopyright() == null) {
          statement.B(13);
        } else {
          statement.e0(value.getCopyright(), 13);
        }
        if (value.getIapSubscriptionTermsUrl() == null) {
          statement.B(14);
        } else {
          statement.e0(value.getIapSubscriptionTermsUrl(), 14);
        }
        final int _tmp_2 = value.isAvailable() ? 1 : 0;
        statement.U(15, _tmp_2);
        final int _tmp_3 = value.isAutoDownload() ? 1 : 0;
        statement.U(16, _tmp_3);
        final int _tmp_4 = value.isSelectedForNewsStand() ? 1 : 0;
        statement.U(17, _tmp_4);
        // The same code value is bound again for the WHERE slot, so SET code = ? writes back the
        // value the row was matched on. This update cannot move a row to a new code, and an object
        // whose code matches no row changes nothing.
        if (value.getCode() == null) {
          statement.B(18);
        } else {
          statement.e0(value.getCode(), 18);
        }
      }
    };
    this.__updateAdapterOfEditionDB = new o<EditionDB>(__db) {
      @Override
      public String createQuery() {
        // Mirrors the publication update, keyed on id. All 19 columns are rewritten, so whatever
        // the object holds for each field replaces the stored value, including defaults the caller
        // never set.
        return "UPDATE OR ABORT `EditionDB` SET `id` = ?,`publicationCode` = ?,`name` = ?,`version` = ?,`coverUrl` = ?,`description` = ?,`hasInserts` = ?,`isSpecialEdition` = ?,`isSubscriptionContent` = ?,`isFree` = ?,`pageCount` = ?,`fileSize` = ?,`iapIosId` = ?,`iapAndroidId` = ?,`iapAmazonId` = ?,`publicationDate` = ?,`releaseDate` = ?,`state` = ?,`downloadTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(e_2 statement, EditionDB value) {
        // Slot 1 and slot 20 both receive the id, so, as with publications, the id in SET equals
        // the id the row was matched on.
        if (value.getId() == null) {
          statement.B(1);
        } else {
          statement.e0(value.getId(), 1);
        }
        if (value.getPublicationCode() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getPublicationCode(), 2);
        }
        if (value.getName() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getName(), 3);
        }
        statement.U(4, value.getVersion());
        if (value.getCoverUrl() == null) {
          statement.B(5);
        } else {
          statement.e0(value.getCoverUrl(), 5);
        }
        if (value.getDescription() == null) {
          statement.B(6);
        } else {
          statement.e0(value.getDescription(), 6);
        }
        final int _tmp = value.getHasInserts() ? 1 : 0;
        statement.U(7, _tmp);
        final int _tmp_1 = value.isSpecialEdition() ? 1 : 0;
        statement.U(8, _tmp_1);
        final int _tmp_2 = value.isSubscriptionContent() ? 1 : 0;
        statement.U(9, _tmp_2);
        final int _tmp_3 = value.isFree() ? 1 : 0;
        statement.U(10, _tmp_3);
        statement.U(11, value.getPageCount());
        statement.u(value.getFileSize(), 12);
        if (value.getIapIosId() == null) {
          statement.B(13);
        } else {
          statement.e0(value.getIapIosId(), 13);
        }
        if (value.getIapAndroidId() == null) {
          statement.B(14);
        } else {
          statement.e0(value.getIapAndroidId(), 14);
        }
        if (value.getIapAmazonId() == null) {
          statement.B(15);
        } else {
          statement.e0(value.getIapAmazonId(), 15);
        }
        if (value.getPublicationDate() == null) {
          statement.B(16);
        } else {
          statement.e0(value.getPublicationDate(), 16);
        }
        if (value.getReleaseDate() == null) {
          statement.B(17);
        } else {
          statement.e0(value.getReleaseDate(), 17);
        }
        // The state conversion here has to agree with the insert adapter's; both call
        // fromEditionState.
        final int _tmp_4 = __dataConverter.fromEditionState(value.getState());
        statement.U(18, _tmp_4);
        statement.U(19, value.getDownloadTimestamp());
        // Slot 20 is the WHERE id = ? placeholder; a null id takes the B branch, and because id =
        // NULL is never true in SQL, no row is updated in that case.
        if (value.getId() == null) {
          statement.B(20);
        } else {
          statement.e0(value.getId(), 20);
        }
      }
    };
    this.__preparedStmtOfCheckForNewVersion = new j0_2(__db) {
      @Override
      public String createQuery() {
        // Version is bound at slots 1 and 3 with the same value, so a row changes only if its
        // stored version differs from the new one. Example with version 4: a row holding 3 becomes
        // 4, while a row already holding 4 fails the version != ? test and is left alone.
        final String _query = "UPDATE editionDb SET version = ? WHERE id = ? AND version != ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEditionDownloadTime = new j0_2(__db) {
      @Override
      public String createQuery() {
        // Sets timestamp and state together in one statement, so the two columns are never written
        // apart; rows are picked by id only.
        final String _query = "UPDATE editionDb SET downloadTimestamp = ?, state = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one AppInfoDB. The Callable goes to f4.a_2.u together with the Continuation, and
   * inside it the insert runs between beginTransaction and endTransaction.
   */
  @Override
  public Object insertAppInfo(final AppInfoDB appInfoDB,
      final Continuation<? super Unit> continuation) {
    return f4.a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is never reached, and the endTransaction in
        // finally then rolls the transaction back, so a failed insert leaves no partial row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppInfoDB.insert(appInfoDB);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin Unit value that a Continuation<? super Unit> expects from
          // a method with no useful result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transaction pattern as insertAppInfo, using the PublicationDB insert adapter; the OR
   * IGNORE in its SQL skips a conflicting publication.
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
   * Returns the long from insertAndReturnId, boxed to Long for the Continuation; the same rollback
   * on a throw applies.
   */
  @Override
  public Object insertEdition(final EditionDB editionDb, final Continuation<? super Long> continuation) {
    return f4.a_2.u(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfEditionDB.insertAndReturnId(editionDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites a publication through the update adapter's handle method inside a transaction; the
   * row is found by the publication's code.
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
   * Rewrites an edition through the update adapter, found by the edition's id; every column takes
   * the object's current value.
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
   * Tries to move an edition to a new version number. Unlike the adapter methods, this binds its
   * slots before opening the transaction and then runs the statement inside it.
   */
  @Override
  public Object checkForNewVersion(final String editionId, final int version,
      final Continuation<? super Integer> continuation) {
    return f4.a_2.u(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands back the statement object for this call; the finally block releases it
        // after endTransaction, whether w succeeds or throws.
        final e_2 _stmt = __preparedStmtOfCheckForNewVersion.acquire();
        int _argIndex = 1;
        _stmt.U(_argIndex, version);
        _argIndex = 2;
        // A null editionId takes the B branch; because id = NULL is never true in SQL, no row is
        // updated then.
        if (editionId == null) {
          _stmt.B(_argIndex);
        } else {
          _stmt.e0(editionId, _argIndex);
        }
        _argIndex = 3;
        _stmt.U(_argIndex, version);
        __db.beginTransaction();
        try {
          // Whatever w returns is boxed to the Integer that the Continuation receives.
          final Integer _result = _stmt.w();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCheckForNewVersion.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Records a download time and state for one edition. The three parameters fill the three slots
   * in SQL order: time, converted state, then id.
   */
  @Override
  public Object updateEditionDownloadTime(final long currentTimeMillis,
      final DownloadState state, final String editionId, final Continuation<? super Unit> continuation) {
    return f4.a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final e_2 _stmt = __preparedStmtOfUpdateEditionDownloadTime.acquire();
        int _argIndex = 1;
        // The time is bound as given. Any value other than -1 makes the row match the
        // downloadTimestamp != -1 queries below; -1 makes it match getAutoDownloadEditions again
        // if its publication has isAutoDownload = 1.
        _stmt.U(_argIndex, currentTimeMillis);
        _argIndex = 2;
        // The state is converted by the same DataConverter as in the adapters, so the stored int
        // matches what the insert and update paths write.
        final int _tmp = __dataConverter.fromEditionState(state);
        _stmt.U(_argIndex, _tmp);
        _argIndex = 3;
        if (editionId == null) {
          _stmt.B(_argIndex);
        } else {
          _stmt.e0(editionId, _argIndex);
        }
        __db.beginTransaction();
        try {
          _stmt.w();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction in the same finally block, so neither
          // step is skipped when the statement fails.
          __preparedStmtOfUpdateEditionDownloadTime.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * One-shot read of every publication row. A new statement with no arguments is built for each
   * call, and a fresh CancellationSignal is passed with it to f4.a_2.v.
   */
  @Override
  public Object getPublicationOnce(final Continuation<? super List<PublicationDB>> continuation) {
    final String _sql = "SELECT * FROM publicationDb";
    // The second argument is the number of ? placeholders in _sql: 0 here, 1 in the
    // single-argument queries below, and the key count in the relationship helper.
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<List<PublicationDB>>() {
      @Override
      public List<PublicationDB> call() throws Exception {
        // The cursor comes from l1.c_2.b for this database and statement; the finally block below
        // closes it and calls k on the statement.
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          // Column positions are resolved by name once per call, before the loop, so each row is
          // then read by index rather than by name.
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
          // The list is sized from getCount up front; an empty table gives an empty list, never
          // null.
          final List<PublicationDB> _result = new ArrayList<PublicationDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PublicationDB _item;
            final String _tmpCode;
            // String columns are checked with isNull first, so a NULL in the row becomes a null
            // field rather than whatever getString would give.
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
            // toList receives null when the frequency column is NULL; what comes back then depends
            // on DataConverter.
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
            // Position has no isNull check; a NULL position is read through getInt as it stands.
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
            // Arguments have to follow the PublicationDB constructor order exactly; most of them
            // are Strings, so a swap would still compile and silently mix up fields.
            _item = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and calling k on the statement happen in finally, so both run even
          // if a conversion throws.
          _cursor.close();
          _statement.k();
        }
      }
    }, continuation);
  }

  /**
   * Loads the publication in a given section together with its editions. The rows are read twice:
   * first to collect codes for the relationship helper, then to build the result from the first
   * row.
   */
  @Override
  public Object getSection(final String section,
      final Continuation<? super PublicationWithEditions> continuation) {
    final String _sql = "SELECT * FROM publicationDb WHERE section = ?";
    // One placeholder, for section; the statement is built and bound outside the Callable, before
    // the work is handed to f4.a_2.v.
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // A null section takes the B branch; section = NULL never matches in SQL, so a null argument
    // gives no rows and therefore a null result.
    if (section == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(section, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<PublicationWithEditions>() {
      @Override
      public PublicationWithEditions call() throws Exception {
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
          // Maps each publication code to its edition list. Each distinct code gets one empty
          // list; two rows with the same code share that list.
          final q.b_2<String, ArrayList<EditionDB>> _collectionEditions = new q.b_2<String, ArrayList<EditionDB>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            // The key is read with getString and no isNull check, unlike the field reads further
            // down.
            _tmpKey = _cursor.getString(_cursorIndexOfCode);
            ArrayList<EditionDB> _tmpEditionsCollection = _collectionEditions.getOrDefault(_tmpKey, null);
            if (_tmpEditionsCollection == null) {
              _tmpEditionsCollection = new ArrayList<EditionDB>();
              _collectionEditions.put(_tmpKey, _tmpEditionsCollection);
            }
          }
          // Rewinds to before the first row once codes are collected; the moveToFirst below then
          // places the cursor on row 0 to build the result.
          _cursor.moveToPosition(-1);
          // The helper queries EditionDB for all collected codes and appends each edition to its
          // code's list, so the lists are full before the result object is built.
          __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_collectionEditions);
          final PublicationWithEditions _result;
          // Only the first row becomes the result. If several publications share the section,
          // editions are still loaded for all their codes, but only the first publication's are
          // returned; no matching rows gives null.
          if (_cursor.moveToFirst()) {
            final PublicationDB _tmpPublication;
            // The publication object is left null only when all 17 of its columns are NULL; one
            // non-null column is enough to build it.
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
              _tmpPublication = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
            } else {
              _tmpPublication = null;
            }
            final ArrayList<EditionDB> _item_1;
            // The edition list is looked up by the row's code; if the map has no entry for it, a
            // new empty list is used, so the result's edition list is never null.
            final ArrayList<EditionDB> _tmpEditionsCollection_1 = _collectionEditions.getOrDefault(_cursor.getString(_cursorIndexOfCode), null);
            if (_tmpEditionsCollection_1 == null) {
              _item_1 = new ArrayList<EditionDB>();
            } else {
              final ArrayList<EditionDB> _item_1_1 = _tmpEditionsCollection_1;
              _item_1 = _item_1_1;
            }
            // The result pairs the publication, possibly null, with the list the helper filled.
            _result = new PublicationWithEditions(_tmpPublication,_item_1);
          } else {
            _result = null;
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
   * Returns the edition with the greatest releaseDate among editions whose publication has section
   * 'PREVIOUS EDITIONS', or null when there is none.
   */
  @Override
  public Object getHeroEdition(final Continuation<? super EditionDB> continuation) {
    // Selecting editionDb.* keeps the publication columns out of the result set, so the by-name
    // index lookups below see only edition columns even though the two tables are joined. When
    // releaseDate ties, SQLite decides which edition comes first.
    final String _sql = "SELECT editionDb.* FROM editionDb INNER JOIN publicationDb ON editionDb.publicationCode = publicationDb.code WHERE section = 'PREVIOUS EDITIONS' ORDER BY releaseDate DESC LIMIT 1";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<EditionDB>() {
      @Override
      public EditionDB call() throws Exception {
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
          // moveToFirst returns false on an empty result, which becomes a null edition rather than
          // an exception.
          if (_cursor.moveToFirst()) {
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
            // Version, page count, file size, state and timestamp are read without isNull checks;
            // only the string columns get one.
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
            // The stored int goes back through toEditionState, the counterpart of the
            // fromEditionState used on write.
            _tmpState = __dataConverter.toEditionState(_tmp_4);
            final long _tmpDownloadTimestamp;
            _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            _result = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
          } else {
            _result = null;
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
   * Returns LiveData over every edition whose downloadTimestamp is not -1. The statement is built
   * here, outside the Callable, because the same Callable runs again each time the observed table
   * changes.
   */
  @Override
  public LiveData<List<EditionDB>> getDownloadedEditions() {
    final String _sql = "SELECT * FROM EditionDB WHERE downloadTimestamp != -1";
    // Created once per getDownloadedEditions call and shared by every run of the Callable that
    // captures it.
    final e0_2 _statement = e0_2.e(_sql, 0);
    // Only the EditionDB table is observed; a write to EditionDB through any method above makes
    // the invalidation tracker run call again and publish a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EditionDB"}, new Callable<List<EditionDB>>() {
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
          // A new list is built on every run, so observers receive a new list object each time.
          final List<EditionDB> _result = new ArrayList<EditionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
          // Only the cursor is closed after each run; the statement stays usable for the next one.
          _cursor.close();
        }
      }

      // finalize calls k on the statement once the Callable object is no longer reachable, instead
      // of after each run, because the statement is shared across runs.
      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * LiveData over every publication row; the conversion matches getPublicationOnce, but the list
   * is recomputed on change.
   */
  @Override
  public LiveData<List<PublicationDB>> getPublications() {
    final String _sql = "SELECT * FROM publicationDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    // Observes only publicationDb, so changes to editions alone do not produce a new publication
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"publicationDb"}, new Callable<List<PublicationDB>>() {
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
          // A new list on every run, presized from the cursor count.
          final List<PublicationDB> _result = new ArrayList<PublicationDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
          _cursor.close();
        }
      }

      // Same deferred k call as in getDownloadedEditions, for the same shared-statement reason.
      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Delegates to the body in NewsStandDao.DefaultImpls, passing this DAO so that body's database
   * calls come back through the methods of this class; c0_2.b receives the database, the lambda
   * and the caller's Continuation.
   */
  @Override
  public Object insertAndUpdate(final List<EditionDB> editionDbs,
      final Continuation<? super List<EditionDB>> continuation) {
    return c0_2.b(__db, (__cont) -> NewsStandDao.DefaultImpls.insertAndUpdate(NewsStandDao_Impl.this, editionDbs, __cont), continuation);
  }

  /**
   * Same delegation shape as insertAndUpdate, for the default testGetNewsStand body; its result
   * pairs one EditionDB with a list of PublicationWithEditions.
   */
  @Override
  public Object testGetNewsStand(
      final Continuation<? super kotlin.Pair<EditionDB, ? extends List<PublicationWithEditions>>> continuation) {
    return c0_2.b(__db, (__cont) -> NewsStandDao.DefaultImpls.testGetNewsStand(NewsStandDao_Impl.this, __cont), continuation);
  }

  /**
   * Looks up one publication by code. LIMIT 1 caps the result at one row, and a missing code gives
   * null.
   */
  @Override
  public Object getPublicationByCode(final String code,
      final Continuation<? super PublicationDB> continuation) {
    final String _sql = "SELECT * FROM publicationDb WHERE code = ? LIMIT 1";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // A null code takes the B branch; code = NULL is never true, so that call returns null.
    if (code == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(code, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<PublicationDB>() {
      @Override
      public PublicationDB call() throws Exception {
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
          final PublicationDB _result;
          // The one row allowed by LIMIT 1 is converted only when moveToFirst succeeds.
          if (_cursor.moveToFirst()) {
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
            // Built from the single row in the same constructor order as getPublicationOnce.
            _result = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
          } else {
            _result = null;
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
   * Fetches one edition by id, or null when no row matches or id is null.
   */
  @Override
  public Object getEdition(final String id, final Continuation<? super EditionDB> continuation) {
    final String _sql = "SELECT * FROM editionDb WHERE id = ? LIMIT 1";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(id, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<EditionDB>() {
      @Override
      public EditionDB call() throws Exception {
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
          // With LIMIT 1 there is at most one row, and it is converted only when moveToFirst
          // succeeds.
          if (_cursor.moveToFirst()) {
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
          return _result;
        } finally {
          _cursor.close();
          _statement.k();
        }
      }
    }, continuation);
  }

  /**
   * Returns the edition of the given publication with the largest releaseDate, or null when that
   * publication has none.
   */
  @Override
  public Object latestEdition(final String publicationCode,
      final Continuation<? super EditionDB> continuation) {
    final String _sql = "SELECT * FROM editionDb WHERE publicationCode = ? ORDER BY releaseDate DESC LIMIT 1";
    // One placeholder, filled with publicationCode below or, when it is null, through B, which
    // matches no row.
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    if (publicationCode == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(publicationCode, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<EditionDB>() {
      @Override
      public EditionDB call() throws Exception {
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
          if (_cursor.moveToFirst()) {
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
            // Built from the top row of the descending sort only.
            _result = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
          } else {
            _result = null;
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
   * Lists downloaded editions beyond the newest maxEditions. Example with five downloaded editions
   * whose timestamps are 10 to 50 and maxEditions 3: the subquery keeps the ids at 50, 40 and 30,
   * so the editions at 20 and 10 are returned.
   */
  @Override
  public Object getAutoDeleteEditions(final int maxEditions,
      final Continuation<? super List<EditionDB>> continuation) {
    // Edge cases follow SQLite's LIMIT rules: maxEditions 0 gives an empty subquery, so every
    // downloaded edition is returned, while a negative value means no limit, so nothing is
    // returned. Rows with downloadTimestamp -1 are never returned.
    final String _sql = "SELECT * FROM editionDb WHERE downloadTimestamp != -1 AND id NOT IN (SELECT id FROM editionDb WHERE downloadTimestamp != -1 ORDER BY downloadTimestamp DESC LIMIT ?)";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // maxEditions is bound as an integer for the LIMIT placeholder, the only argument.
    _statement.U(_argIndex, maxEditions);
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
          // Sized from getCount; fewer downloaded editions than maxEditions, say 2 with a limit of
          // 3, leaves the outer query empty and gives an empty list.
          final List<EditionDB> _result = new ArrayList<EditionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
   * Lists editions whose downloadTimestamp is -1 and whose publication has isAutoDownload = 1.
   */
  @Override
  public Object getAutoDownloadEditions(final Continuation<? super List<EditionDB>> continuation) {
    // The join columns are unqualified: code exists only in publicationDb and publicationCode only
    // in editionDb, going by the adapters' column lists. The inner join drops an edition whose
    // publicationCode matches no publication.
    final String _sql = "SELECT editionDb.* FROM editionDb INNER JOIN publicationDb ON code = publicationCode WHERE isAutoDownload = 1 AND downloadTimestamp = -1";
    // No arguments; the whole filter is in the SQL.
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
          // The list is empty when every edition of every auto-download publication already has a
          // timestamp other than -1.
          final List<EditionDB> _result = new ArrayList<EditionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
   * Reads app info; only the first row of appInfoDb is used.
   */
  @Override
  public Object getAppInfo(final Continuation<? super AppInfoDB> continuation) {
    final String _sql = "SELECT * FROM appInfoDb";
    // No WHERE or LIMIT: every row is selected, though only the first is converted.
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f4.a_2.v(__db, false, _cancellationSignal, new Callable<AppInfoDB>() {
      @Override
      public AppInfoDB call() throws Exception {
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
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
          // An empty table gives null, so a caller has to handle missing app info.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Id is read with getInt and no null check, the counterpart of the U bind and nullif
            // on insert.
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
            // Sections come back through toSections, the counterpart of fromSections on insert; a
            // NULL column passes null to it.
            final List<Section> _tmpSections = __dataConverter.toSections(_tmp);
            // AppInfoDB's constructor takes the int id first, then the eight strings and the
            // sections list.
            _result = new AppInfoDB(_tmpId,_tmpAppBuild,_tmpAppVersion,_tmpAppStoreUrl,_tmpSupportEmail,_tmpTermsUrl,_tmpPrivacyUrl,_tmpPlatformVersion,_tmpJsonVersion,_tmpSections);
          } else {
            _result = null;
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
   * Loads the publication with the given code and its editions. Works like getSection, but the
   * whole read, including the helper's edition query, runs inside one transaction.
   */
  @Override
  public Object getBackIssue(final String backIssue,
      final Continuation<? super PublicationWithEditions> continuation) {
    final String _sql = "SELECT * FROM publicationDb WHERE code = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // A null backIssue takes the B branch and matches no row, giving a null result.
    if (backIssue == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(backIssue, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passes true as the second argument where the other one-shot reads pass false; this is also
    // the only read that opens its own transaction.
    return f4.a_2.v(__db, true, _cancellationSignal, new Callable<PublicationWithEditions>() {
      @Override
      public PublicationWithEditions call() throws Exception {
        // beginTransaction covers both the publication cursor and the helper's EditionDB query, so
        // the publication row and its editions are read from one consistent state of the database.
        __db.beginTransaction();
        try {
          // Opened inside the transaction, so this cursor's reads happen under it.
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
            final q.b_2<String, ArrayList<EditionDB>> _collectionEditions = new q.b_2<String, ArrayList<EditionDB>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCode);
              ArrayList<EditionDB> _tmpEditionsCollection = _collectionEditions.getOrDefault(_tmpKey, null);
              if (_tmpEditionsCollection == null) {
                _tmpEditionsCollection = new ArrayList<EditionDB>();
                _collectionEditions.put(_tmpKey, _tmpEditionsCollection);
              }
            }
            // Same two passes as getSection: codes collected, cursor rewound, helper called, then
            // the first row converted.
            _cursor.moveToPosition(-1);
            __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_collectionEditions);
            final PublicationWithEditions _result;
            if (_cursor.moveToFirst()) {
              final PublicationDB _tmpPublication;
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
                _tmpPublication = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
              } else {
                _tmpPublication = null;
              }
              final ArrayList<EditionDB> _item_1;
              // The code is read again with getString and no isNull check, the same way the key
              // was read in the collection pass, so the lookup uses the same key.
              final ArrayList<EditionDB> _tmpEditionsCollection_1 = _collectionEditions.getOrDefault(_cursor.getString(_cursorIndexOfCode), null);
              if (_tmpEditionsCollection_1 == null) {
                _item_1 = new ArrayList<EditionDB>();
              } else {
                final ArrayList<EditionDB> _item_1_1 = _tmpEditionsCollection_1;
                _item_1 = _item_1_1;
              }
              _result = new PublicationWithEditions(_tmpPublication,_item_1);
            } else {
              _result = null;
            }
            // Marked successful only after the result is built; a throw before this makes
            // endTransaction roll back, which for a read simply ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor and calls k before the outer finally ends the
            // transaction.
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
   * One-shot form of getDownloadedEditions: same SQL, but the result goes back through the
   * Continuation instead of LiveData, with the statement's k called after this single run.
   */
  @Override
  public Object getTestLibrary(final Continuation<? super List<EditionDB>> continuation) {
    final String _sql = "SELECT * FROM EditionDB WHERE downloadTimestamp != -1";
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
          while (_cursor.moveToNext()) {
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
   * Fills each edition list in _map with the EditionDB rows whose publicationCode equals that
   * list's key. The keys are bound as IN arguments and split into batches when there are many.
   */
  private void __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(
      final q.b_2<String, ArrayList<EditionDB>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, so the lists stay as they are and no statement is
    // built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 bound parameters
    if (_map.size() > 999) {
      // For more than 999 keys, entries are copied into sub-maps of at most 999, and the method
      // calls itself on each one. Example: 2500 keys give sub-maps of 999, 999 and 502.
      q.b_2<String, ArrayList<EditionDB>> _tmpInnerMap = new q.b_2<String, ArrayList<EditionDB>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each pass puts h(_mapIndex) and j(_mapIndex) into the sub-map as key and value, then
        // advances both counters; _tmpIndex counts entries in the current sub-map only.
        _tmpInnerMap.put(_map.h(_mapIndex), _map.j(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a sub-map holds 999 entries, it is queried and replaced by a new empty one, and the
        // counter restarts at 0.
        if (_tmpIndex == 999) {
          __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_tmpInnerMap);
          _tmpInnerMap = new q.b_2<String, ArrayList<EditionDB>>(999);
          _tmpIndex = 0;
        }
      }
      // Leftover entries after the last full batch, 502 in the 2500 example, are queried in a
      // final call; when the key count is an exact multiple of 999, this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_tmpInnerMap);
      }
      return;
    }
    // The column list is written out explicitly in EditionDB order, which lets the reads below use
    // the fixed indexes 0 to 18 instead of name lookups.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp` FROM `EditionDB` WHERE `publicationCode` IN (");
    final int _inputSize = __mapKeySet.size();
    // f4.a_2.j is given the builder and the key count before the closing parenthesis is appended,
    // and the statement below is created with exactly that many argument slots.
    f4.a_2.j(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final e0_2 _stmt = e0_2.e(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound to slots 1, 2, 3 and onward in the key set's iteration order; a null key
    // takes the B branch, and because IN never matches NULL, editions with a NULL publicationCode
    // are not fetched by it.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.e0(_item, _argIndex);
      }
      _argIndex++;
    }
    // Result cursor for the IN query; the finally block at the end closes it.
    final Cursor _cursor = l1.c_2.b(__db, _stmt, false);
    try {
      // The key column is located with l1.b_2.a; a result of -1 ends the method early and leaves
      // every list unchanged.
      final int _itemKeyIndex = l1.b_2.a(_cursor, "publicationCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes follow the order of the SELECT column list above; reordering that list
      // without updating these constants would read the wrong columns.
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
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // An edition whose publicationCode is not a key in this map is skipped; each match is
        // converted and appended to that key's list.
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
          // Editions are appended in cursor order to the list stored under their code, which is
          // where getSection and getBackIssue look them up afterwards.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed whether or not a conversion throws.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list; the only converter this class uses, DataConverter, is created directly
   * in its field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
