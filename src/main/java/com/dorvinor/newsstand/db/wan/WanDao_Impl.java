/*
 * Stores and reads publication, edition and app-info rows in SQLite through one RoomDatabase,
 * converting between table columns and the PublicationDB, EditionDB and AppInfoDB objects. The
 * constructor builds the insert, delete and update adapters and the version-check statement once,
 * and the write methods run them inside a begin, mark-successful, end transaction on __db. Read
 * methods build a statement per call, find cursor columns by name and copy them into constructor
 * arguments, returning through a Kotlin continuation or through LiveData. Relation reads collect
 * publication codes, fetch matching EditionDB rows with a second IN query, then rewind and
 * assemble results.
 */
package com.dorvinor.newsstand.db.wan;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.dorvinor.newsstand.db.AppInfoDB;
import com.dorvinor.newsstand.db.DaoQueryCallLambda;
import com.dorvinor.newsstand.db.DaoSuspendCallLambda;
import com.dorvinor.newsstand.db.DataConverter;
import com.dorvinor.newsstand.db.DownloadState;
import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.db.PublicationAndEdition;
import com.dorvinor.newsstand.db.PublicationDB;
import com.dorvinor.newsstand.db.PublicationWithEditions;
import com.dorvinor.newsstand.db.Section;
import com.dorvinor.newsstand.db.SectionDb;

import f4.a_2;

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

import l1.b_2;
import l1.c_2;

import kotlin.coroutines.Continuation;

import n1.e_2;

/**
 * Implements WanDao against the single RoomDatabase passed to the constructor. Every field is
 * final and set during construction, so the adapters, the prepared version statement and the
 * DataConverter are shared by all calls on one instance rather than rebuilt per call. Two public
 * static helpers at the end give outside code a way to reach the interface's default bodies for
 * getNewsStand and insertAndUpdate through this instance.
 */
public final class WanDao_Impl implements WanDao {
  /**
   * The database that every statement, cursor and transaction in this class goes through. Each
   * adapter built in the constructor also receives it, so writes and reads from one instance all
   * target the same database.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapter for PublicationDB rows. Its SQL uses INSERT OR IGNORE, so a row that breaks
   * a key or uniqueness constraint is skipped without an error instead of replacing the stored
   * row; changing an existing publication has to go through updatePublication and its update
   * adapter instead.
   */
  private final p_2<PublicationDB> __insertionAdapterOfPublicationDB;

  /**
   * Insertion adapter for EditionDB rows, also built on INSERT OR IGNORE, so inserting an edition
   * whose key already exists leaves the stored edition unchanged. insertEdition uses it through
   * insertAndReturnId and hands that Long back to the caller.
   */
  private final p_2<EditionDB> __insertionAdapterOfEditionDB;

  /**
   * Insertion adapter for AppInfoDB rows; its SQL passes the id through nullif, so an id of 0
   * reaches the table differently from any other id.
   */
  private final p_2<AppInfoDB> __insertionAdapterOfAppInfoDB;

  /**
   * Deletion adapter for EditionDB that matches rows by the id column alone; the other fields of
   * the object passed to deleteEdition play no part in which row is removed.
   */
  private final o<EditionDB> __deletionAdapterOfEditionDB;

  /**
   * Update adapter for PublicationDB that rewrites every column of the row whose code equals the
   * object's code, using UPDATE OR ABORT.
   */
  private final o<PublicationDB> __updateAdapterOfPublicationDB;

  /**
   * Statement for checkForNewVersion, built once here and acquired and released around each call
   * rather than rebuilt, since its SQL never changes.
   */
  private final j0_2 __preparedStmtOfCheckForNewVersion;

  /**
   * One converter shared by all bind and read code in this class. It turns list, section and state
   * fields into single column values and back, so the stored form of those fields is whatever its
   * fromList, fromSections and fromEditionState methods produce.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Builds every write adapter and the prepared update here, once per instance. The anonymous
   * subclasses each pair a fixed SQL string with a bind method whose indexes must stay in step
   * with that string's placeholders.
   */
  public WanDao_Impl(RoomDatabase db) {
    this.__db= db;
    // Anonymous adapter that writes a PublicationDB as one row; createQuery supplies the SQL and
    // bind fills its seventeen placeholders from the object's getters.
    this.__insertionAdapterOfPublicationDB = new p_2<PublicationDB>(db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders, in the same order bind uses: code is index
        // 1 and isSelectedForNewsStand is index 17. Adding a column means extending the column
        // list, adding a placeholder and adding a bind call at the new index, or values land in
        // the wrong columns.
        return "INSERT OR IGNORE INTO `PublicationDB` (`code`,`name`,`type`,`frequency`,`sampleEditionIds`,`section`,`position`,`keywords`,`phone`,`email`,`webUrl`,`logoUrl`,`copyright`,`iapSubscriptionTermsUrl`,`isAvailable`,`isAutoDownload`,`isSelectedForNewsStand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // The frequency list is not stored directly; it is turned into one string by
        // DataConverter.fromList and bound as text at index 4. If the conversion returns null the
        // null branch is taken, so what fromList returns for a null or empty list decides what
        // lands in the column.
        final String _tmp = __dataConverter.fromList(value.getFrequency());
        if (_tmp == null) {
          stmt.B(4);
        } else {
          stmt.e0(_tmp, 4);
        }
        // sampleEditionIds goes through the same fromList conversion as frequency and is bound at
        // index 5, and the read side turns it back with toList.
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
        // position is a primitive int, so it is bound at index 7 with no null test; a missing
        // position reaches the table as whatever the object holds, typically 0.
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
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read methods
        // turn them back with a nonzero test, so a stored 1 reads as true and 0 as false, and any
        // other nonzero number would also read as true.
        final int _tmp_2 = value.isAvailable() ? 1 : 0;
        stmt.U(15, _tmp_2);
        final int _tmp_3 = value.isAutoDownload() ? 1 : 0;
        stmt.U(16, _tmp_3);
        final int _tmp_4 = value.isSelectedForNewsStand() ? 1 : 0;
        stmt.U(17, _tmp_4);
      }
    };
    // Anonymous adapter that writes an EditionDB as one row, filling nineteen placeholders in the
    // order its createQuery lists the columns.
    this.__insertionAdapterOfEditionDB = new p_2<EditionDB>(db) {
      @Override
      public String createQuery() {
        // Nineteen columns, index 1 for id through index 19 for downloadTimestamp. The relation
        // fetches near the end of the class select the same nineteen columns in the same order and
        // read them by fixed position 0 to 18, so reordering here should be matched there.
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
        // version is bound as an int at index 4; checkForNewVersion later compares this stored
        // number against a caller-supplied one to decide whether to overwrite it.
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
        // fileSize takes a call of its own with the value first and the index 12 second, unlike
        // the integer calls; the read methods fetch it back with getDouble, so it is handled as a
        // floating-point number.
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
        // The edition's state is stored as an int produced by DataConverter.fromEditionState, and
        // the read methods rebuild it with toEditionState, so the meaning of each stored number is
        // fixed by that converter pair.
        stmt.U(18, __dataConverter.fromEditionState(value.getState()));
        // downloadTimestamp is bound as a long at index 19. downloadedEditions selects only rows
        // whose value here is not -1, so whether an edition shows up there depends on what this
        // field holds when it is written.
        stmt.U(19, value.getDownloadTimestamp());
      }
    };
    // Anonymous adapter that writes an AppInfoDB row, binding ten values including a sections list
    // converted to one string.
    this.__insertionAdapterOfAppInfoDB = new p_2<AppInfoDB>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before insertion and leaves every other id as
        // given: binding 0 stores NULL in the id slot, while binding 5 stores 5. A caller that
        // wants the table to pick the id can therefore pass 0.
        return "INSERT OR IGNORE INTO `AppInfoDB` (`id`,`appBuild`,`appVersion`,`appStoreUrl`,`supportEmail`,`termsUrl`,`privacyUrl`,`platformVersion`,`jsonVersion`,`sections`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, AppInfoDB value) {
        // The id is a primitive int and is bound without a null test; the nullif in the SQL, not
        // this line, is what treats 0 specially.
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
        // The sections list is reduced to one string by DataConverter.fromSections and bound at
        // index 10; getAppInfo reverses it with toSections.
        final String _tmp = __dataConverter.fromSections(value.getSections());
        if (_tmp == null) {
          stmt.B(10);
        } else {
          stmt.e0(_tmp, 10);
        }
      }
    };
    // Anonymous adapter whose SQL removes the EditionDB row with a matching id; bind fills only
    // that one placeholder.
    this.__deletionAdapterOfEditionDB = new o<EditionDB>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EditionDB` WHERE `id` = ?";
      }

      @Override
      public void bind(e_2 stmt, EditionDB value) {
        // A null id takes the null branch. In SQL a comparison with NULL is never true, so an
        // edition without an id cannot match any row and nothing is deleted.
        if (value.getId() == null) {
          stmt.B(1);
        } else {
          stmt.e0(value.getId(), 1);
        }
      }
    };
    // Anonymous adapter that rewrites a PublicationDB row in place; its bind fills eighteen
    // placeholders, seventeen for the new values plus one for the WHERE key.
    this.__updateAdapterOfPublicationDB = new o<PublicationDB>(db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its own changes if a constraint fails,
        // and raises an error. The WHERE clause matches on code, and the SET list writes code back
        // from the same getter, so this cannot rename a publication; an object whose code is not
        // stored changes no row.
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
        // Index 18 is the WHERE code placeholder, filled from the same getCode value as index 1,
        // which is why the row is found by its current code.
        if (value.getCode() == null) {
          stmt.B(18);
        } else {
          stmt.e0(value.getCode(), 18);
        }
      }
    };
    // Prepared statement for the version check, created once. checkForNewVersion acquires it,
    // binds three values, and releases it after every run, including failed ones.
    this.__preparedStmtOfCheckForNewVersion = new j0_2(db) {
      @Override
      public String createQuery() {
        // Writes the new version only when it differs: with a stored version of 3, a call with 4
        // sets it to 4, while a call with 3 matches no row and changes nothing. The same version
        // number fills both the first and third placeholders.
        final String _query = "UPDATE editionDb SET version = ? WHERE id = ? AND version != ?";
        return _query;
      }
    };
  }

  /**
   * Wraps the insert in a Callable handed to a_2.u together with the continuation. Inside, the
   * insert runs between beginTransaction and endTransaction, and setTransactionSuccessful comes
   * only after it returns, so an exception from the insert skips that mark and endTransaction
   * rolls the work back.
   */
  @Override
  public Object insertPublication(final PublicationDB publicationDb,
      final Continuation<? super Unit> continuation) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction opens before the insert and closes in finally, so it is closed on the
        // error path as well; without the finally an exception would leave the transaction open on
        // this connection.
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
   * Same transaction pattern as insertPublication, but the result of insertAndReturnId is carried
   * out of the transaction and returned through the continuation as a Long.
   */
  @Override
  public Object insertEdition(final EditionDB editionDb, final Continuation<? super Long> continuation) {
    return a_2.u(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Because the SQL is INSERT OR IGNORE, a duplicate edition produces no new row, and the
          // Long returned here is whatever the adapter reports in that case, so callers should not
          // assume a fresh row was written.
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
   * Inserts one AppInfoDB inside its own transaction; with nullif on the id and OR IGNORE, an
   * explicit id that already exists leaves the stored row as it was.
   */
  @Override
  public Object insertAppInfo(final AppInfoDB appInfoDB,
      final Continuation<? super Unit> continuation) {
    return a_2.u(__db, new Callable<Unit>() {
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
   * Deletes through the deletion adapter's handle method inside a transaction, matching by the
   * edition's id; the call completes with Unit whether or not a row matched.
   */
  @Override
  public Object deleteEdition(final EditionDB editionDb,
      final Continuation<? super Unit> continuation) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfEditionDB.handle(editionDb);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the update adapter inside a transaction, so a constraint failure under UPDATE OR ABORT
   * leaves the transaction unmarked and endTransaction rolls it back before the error propagates.
   */
  @Override
  public Object updatePublication(final PublicationDB publicationDb,
      final Continuation<? super Unit> continuation) {
    return a_2.u(__db, new Callable<Unit>() {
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
   * Sets the stored version of one edition to the given value if it differs. The statement is
   * acquired and bound before the transaction opens, then run inside it; the value produced by
   * running it is returned as an Integer.
   */
  @Override
  public Object checkForNewVersion(final String editionId, final int version,
      final Continuation<? super Integer> continuation) {
    return a_2.u(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final e_2 _stmt = __preparedStmtOfCheckForNewVersion.acquire();
        // Binding order mirrors the SQL: index 1 is the new version in SET, index 2 the edition
        // id, index 3 the version again for the not-equal test. Swapping 2 and 3 would compare the
        // id against the version.
        int _argIndex = 1;
        _stmt.U(_argIndex, version);
        _argIndex = 2;
        // A null editionId takes the null branch, and because id = NULL is never true in SQL, the
        // update then matches no row.
        if (editionId == null) {
          _stmt.B(_argIndex);
        } else {
          _stmt.e0(editionId, _argIndex);
        }
        _argIndex = 3;
        _stmt.U(_argIndex, version);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.w();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs before the statement is released, and both sit in finally, so the
          // prepared statement is handed back even when running it throws.
          __db.endTransaction();
          __preparedStmtOfCheckForNewVersion.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The body lives in DaoSuspendCallLambda, built with this DAO, the list and the constant 2, and
   * handed with the continuation to c0_2.b. The static callInsertAndUpdate and private
   * insertAndUpdateDefault at the end of the class lead to the interface's default
   * insertAndUpdate.
   */
  @Override
  public Object insertAndUpdate(final List<EditionDB> editionDbList,
      final Continuation<? super List<EditionDB>> continuation) {
    return c0_2.b(__db, new DaoSuspendCallLambda(this, editionDbList, 2), continuation);
  }

  /**
   * Builds a DaoQueryCallLambda with the constant 1 and this DAO and passes it with the
   * continuation to c0_2.b; the static callGetNewsStand and getNewsStandDefault at the end of the
   * class lead to the interface's default getNewsStand.
   */
  @Override
  public Object getNewsStand(
      final Continuation<? super kotlin.Pair<EditionDB, ? extends List<SectionDb>>> continuation) {
    return c0_2.b(__db, new DaoQueryCallLambda(1, this), continuation);
  }

  /**
   * Reads one publication by code. The statement is created and bound on the calling thread,
   * before the Callable runs, and released in the Callable's finally after the cursor closes; no
   * matching row yields null.
   */
  @Override
  public Object getPublicationFromCode(final String publicationCode,
      final Continuation<? super PublicationDB> continuation) {
    // LIMIT 1 caps the result at one row, so even if several rows shared a code only the first
    // returned would be read.
    final String _sql = "SELECT * FROM publicationDb WHERE code = ? LIMIT 1";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // A null code takes the null branch, and since code = NULL is never true in SQL, the query
    // returns no row and the method yields null.
    if (publicationCode == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(publicationCode, _argIndex);
    }
    // A fresh CancellationSignal is created for this call and passed along with the Callable, so
    // each query has its own signal rather than sharing one across calls.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<PublicationDB>() {
      @Override
      public PublicationDB call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          // Column indexes are found by name once, before any row is read, so SELECT * works
          // whatever order the table defines its columns in; the per-row code only uses these
          // saved positions.
          final int _cursorIndexOfCode = b_2.b(_cursor, "code");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfType = b_2.b(_cursor, "type");
          final int _cursorIndexOfFrequency = b_2.b(_cursor, "frequency");
          final int _cursorIndexOfSampleEditionIds = b_2.b(_cursor, "sampleEditionIds");
          final int _cursorIndexOfSection = b_2.b(_cursor, "section");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final int _cursorIndexOfKeywords = b_2.b(_cursor, "keywords");
          final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
          final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
          final int _cursorIndexOfWebUrl = b_2.b(_cursor, "webUrl");
          final int _cursorIndexOfLogoUrl = b_2.b(_cursor, "logoUrl");
          final int _cursorIndexOfCopyright = b_2.b(_cursor, "copyright");
          final int _cursorIndexOfIapSubscriptionTermsUrl = b_2.b(_cursor, "iapSubscriptionTermsUrl");
          final int _cursorIndexOfIsAvailable = b_2.b(_cursor, "isAvailable");
          final int _cursorIndexOfIsAutoDownload = b_2.b(_cursor, "isAutoDownload");
          final int _cursorIndexOfIsSelectedForNewsStand = b_2.b(_cursor, "isSelectedForNewsStand");
          final PublicationDB _result;
          // moveToFirst returns false on an empty result, which sends control to the else branch
          // and makes the method return null instead of a publication.
          if(_cursor.moveToFirst()) {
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
            // The raw frequency text, null included, goes to DataConverter.toList, so whether a
            // NULL column becomes null, an empty list or something else is decided by that
            // converter.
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
            // position is read with getInt and has no null branch, so a NULL stored in this column
            // is not told apart from a numeric value.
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
            // A nonzero stored integer becomes true: 1 gives true and 0 gives false, the reverse
            // of the 1/0 mapping used when binding.
            _tmpIsAvailable = _tmp_2 != 0;
            final boolean _tmpIsAutoDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
            _tmpIsAutoDownload = _tmp_3 != 0;
            final boolean _tmpIsSelectedForNewsStand;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
            _tmpIsSelectedForNewsStand = _tmp_4 != 0;
            // Constructor arguments follow the table's column order; PublicationDB's parameter
            // order has to match this call, or values shift into the wrong fields.
            _result = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before _statement.k() runs, and both run in finally, so they
          // happen on the exception path as well as after a normal return.
          _cursor.close();
          _statement.k();
        }
      }
    }, continuation);
  }

  /**
   * Returns the code column of every publication row as a list of strings, in whatever order
   * SQLite produces, since the query has no ORDER BY.
   */
  @Override
  public Object getPublicationsCodes(final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT code FROM publicationDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          // The list is sized from getCount up front; an empty table gives an empty list, not
          // null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Only one column is selected, so position 0 is read directly without a name lookup; a
            // NULL code is added to the list as null rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
   * Reads every publication row into a list, using the same column mapping as
   * getPublicationFromCode; the order of the list follows SQLite's output because no ORDER BY is
   * given.
   */
  @Override
  public Object getPublicationsTest(
      final Continuation<? super List<PublicationDB>> continuation) {
    final String _sql = "SELECT * FROM publicationDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<List<PublicationDB>>() {
      @Override
      public List<PublicationDB> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfCode = b_2.b(_cursor, "code");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfType = b_2.b(_cursor, "type");
          final int _cursorIndexOfFrequency = b_2.b(_cursor, "frequency");
          final int _cursorIndexOfSampleEditionIds = b_2.b(_cursor, "sampleEditionIds");
          final int _cursorIndexOfSection = b_2.b(_cursor, "section");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final int _cursorIndexOfKeywords = b_2.b(_cursor, "keywords");
          final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
          final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
          final int _cursorIndexOfWebUrl = b_2.b(_cursor, "webUrl");
          final int _cursorIndexOfLogoUrl = b_2.b(_cursor, "logoUrl");
          final int _cursorIndexOfCopyright = b_2.b(_cursor, "copyright");
          final int _cursorIndexOfIapSubscriptionTermsUrl = b_2.b(_cursor, "iapSubscriptionTermsUrl");
          final int _cursorIndexOfIsAvailable = b_2.b(_cursor, "isAvailable");
          final int _cursorIndexOfIsAutoDownload = b_2.b(_cursor, "isAutoDownload");
          final int _cursorIndexOfIsSelectedForNewsStand = b_2.b(_cursor, "isSelectedForNewsStand");
          // An empty table produces an empty list; rows are appended in cursor order, one
          // PublicationDB per row.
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
          _cursor.close();
          _statement.k();
        }
      }
    }, continuation);
  }

  /**
   * Reads one edition by id, with LIMIT 1; an id that matches nothing, or a null id, makes the
   * method return null.
   */
  @Override
  public Object getEdition(final String editionId, final Continuation<? super EditionDB> continuation) {
    final String _sql = "SELECT * FROM editionDb WHERE id = ? LIMIT 1";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    if (editionId == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(editionId, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<EditionDB>() {
      @Override
      public EditionDB call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfPublicationCode = b_2.b(_cursor, "publicationCode");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfVersion = b_2.b(_cursor, "version");
          final int _cursorIndexOfCoverUrl = b_2.b(_cursor, "coverUrl");
          final int _cursorIndexOfDescription = b_2.b(_cursor, "description");
          final int _cursorIndexOfHasInserts = b_2.b(_cursor, "hasInserts");
          final int _cursorIndexOfIsSpecialEdition = b_2.b(_cursor, "isSpecialEdition");
          final int _cursorIndexOfIsSubscriptionContent = b_2.b(_cursor, "isSubscriptionContent");
          final int _cursorIndexOfIsFree = b_2.b(_cursor, "isFree");
          final int _cursorIndexOfPageCount = b_2.b(_cursor, "pageCount");
          final int _cursorIndexOfFileSize = b_2.b(_cursor, "fileSize");
          final int _cursorIndexOfIapIosId = b_2.b(_cursor, "iapIosId");
          final int _cursorIndexOfIapAndroidId = b_2.b(_cursor, "iapAndroidId");
          final int _cursorIndexOfIapAmazonId = b_2.b(_cursor, "iapAmazonId");
          final int _cursorIndexOfPublicationDate = b_2.b(_cursor, "publicationDate");
          final int _cursorIndexOfReleaseDate = b_2.b(_cursor, "releaseDate");
          final int _cursorIndexOfState = b_2.b(_cursor, "state");
          final int _cursorIndexOfDownloadTimestamp = b_2.b(_cursor, "downloadTimestamp");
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
            // version has no null branch and is read as an int, the value checkForNewVersion
            // compares against.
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
            // fileSize is read with getDouble, matching the floating-point handling used when it
            // is bound.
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
            // The stored int is turned back into a DownloadState by toEditionState, the inverse of
            // fromEditionState used at insertion; a number that converter does not expect is
            // handled however it handles it.
            _tmpState = __dataConverter.toEditionState(_tmp_4);
            final long _tmpDownloadTimestamp;
            // The timestamp is read as a long; -1 here is what downloadedEditions filters out.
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
   * Returns one edition chosen by id pattern and release date, or null when nothing matches.
   */
  @Override
  public Object getHeroEdition(final Continuation<? super EditionDB> continuation) {
    // In LIKE, the underscore matches exactly one character, so '%WAN_%' needs WAN followed by at
    // least one more character anywhere in the id: "XWANY1" matches but an id of just "WAN" does
    // not. SQLite's LIKE also ignores ASCII case by default, so "wan1" matches. releaseDate is
    // text, so DESC sorts by characters, not by date value.
    final String _sql = "SELECT * FROM editionDb WHERE id LIKE '%WAN_%' ORDER BY releaseDate DESC LIMIT 1";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<EditionDB>() {
      @Override
      public EditionDB call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfPublicationCode = b_2.b(_cursor, "publicationCode");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfVersion = b_2.b(_cursor, "version");
          final int _cursorIndexOfCoverUrl = b_2.b(_cursor, "coverUrl");
          final int _cursorIndexOfDescription = b_2.b(_cursor, "description");
          final int _cursorIndexOfHasInserts = b_2.b(_cursor, "hasInserts");
          final int _cursorIndexOfIsSpecialEdition = b_2.b(_cursor, "isSpecialEdition");
          final int _cursorIndexOfIsSubscriptionContent = b_2.b(_cursor, "isSubscriptionContent");
          final int _cursorIndexOfIsFree = b_2.b(_cursor, "isFree");
          final int _cursorIndexOfPageCount = b_2.b(_cursor, "pageCount");
          final int _cursorIndexOfFileSize = b_2.b(_cursor, "fileSize");
          final int _cursorIndexOfIapIosId = b_2.b(_cursor, "iapIosId");
          final int _cursorIndexOfIapAndroidId = b_2.b(_cursor, "iapAndroidId");
          final int _cursorIndexOfIapAmazonId = b_2.b(_cursor, "iapAmazonId");
          final int _cursorIndexOfPublicationDate = b_2.b(_cursor, "publicationDate");
          final int _cursorIndexOfReleaseDate = b_2.b(_cursor, "releaseDate");
          final int _cursorIndexOfState = b_2.b(_cursor, "state");
          final int _cursorIndexOfDownloadTimestamp = b_2.b(_cursor, "downloadTimestamp");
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
          return _result;
        } finally {
          _cursor.close();
          _statement.k();
        }
      }
    }, continuation);
  }

  /**
   * Returns one edition per publication code, chosen by the greatest releaseDate.
   */
  @Override
  public Object getEditionsTest(final Continuation<? super List<EditionDB>> continuation) {
    // With a single MAX aggregate, SQLite fills the other selected columns from the row that holds
    // the maximum, so each group yields the edition with the greatest releaseDate text for that
    // code. The extra MAX(releaseDate) column is present in the cursor but never read.
    final String _sql = "SELECT *, MAX(releaseDate) FROM editionDb GROUP BY publicationCode";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<List<EditionDB>>() {
      @Override
      public List<EditionDB> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfPublicationCode = b_2.b(_cursor, "publicationCode");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfVersion = b_2.b(_cursor, "version");
          final int _cursorIndexOfCoverUrl = b_2.b(_cursor, "coverUrl");
          final int _cursorIndexOfDescription = b_2.b(_cursor, "description");
          final int _cursorIndexOfHasInserts = b_2.b(_cursor, "hasInserts");
          final int _cursorIndexOfIsSpecialEdition = b_2.b(_cursor, "isSpecialEdition");
          final int _cursorIndexOfIsSubscriptionContent = b_2.b(_cursor, "isSubscriptionContent");
          final int _cursorIndexOfIsFree = b_2.b(_cursor, "isFree");
          final int _cursorIndexOfPageCount = b_2.b(_cursor, "pageCount");
          final int _cursorIndexOfFileSize = b_2.b(_cursor, "fileSize");
          final int _cursorIndexOfIapIosId = b_2.b(_cursor, "iapIosId");
          final int _cursorIndexOfIapAndroidId = b_2.b(_cursor, "iapAndroidId");
          final int _cursorIndexOfIapAmazonId = b_2.b(_cursor, "iapAmazonId");
          final int _cursorIndexOfPublicationDate = b_2.b(_cursor, "publicationDate");
          final int _cursorIndexOfReleaseDate = b_2.b(_cursor, "releaseDate");
          final int _cursorIndexOfState = b_2.b(_cursor, "state");
          final int _cursorIndexOfDownloadTimestamp = b_2.b(_cursor, "downloadTimestamp");
          // One EditionDB is built per group; no publications means an empty list, and each list
          // entry has a distinct publicationCode.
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
   * Finds the publication that owns a given edition id and pairs it with an edition of that
   * publication. The subquery maps the edition id to its publicationCode; the publication row
   * comes from this cursor and the edition from a separate relation fetch.
   */
  @Override
  public Object getPublicationFromEditionId(final String editionId,
      final Continuation<? super PublicationAndEdition> continuation) {
    // An unknown id makes the subquery yield NULL, and code = NULL matches nothing, so the outer
    // query returns no row and the method returns null.
    final String _sql = "SELECT * FROM publicationDb WHERE code = (SELECT publicationCode FROM editionDb WHERE id = ?) LIMIT 1";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    if (editionId == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(editionId, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<PublicationAndEdition>() {
      @Override
      public PublicationAndEdition call() throws Exception {
        // Unlike the plain reads above, this cursor is opened with true, matching the other
        // methods that rewind the cursor and make a second pass over it.
        final Cursor _cursor = c_2.b(__db, _statement, true);
        try {
          final int _cursorIndexOfCode = b_2.b(_cursor, "code");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfType = b_2.b(_cursor, "type");
          final int _cursorIndexOfFrequency = b_2.b(_cursor, "frequency");
          final int _cursorIndexOfSampleEditionIds = b_2.b(_cursor, "sampleEditionIds");
          final int _cursorIndexOfSection = b_2.b(_cursor, "section");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final int _cursorIndexOfKeywords = b_2.b(_cursor, "keywords");
          final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
          final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
          final int _cursorIndexOfWebUrl = b_2.b(_cursor, "webUrl");
          final int _cursorIndexOfLogoUrl = b_2.b(_cursor, "logoUrl");
          final int _cursorIndexOfCopyright = b_2.b(_cursor, "copyright");
          final int _cursorIndexOfIapSubscriptionTermsUrl = b_2.b(_cursor, "iapSubscriptionTermsUrl");
          final int _cursorIndexOfIsAvailable = b_2.b(_cursor, "isAvailable");
          final int _cursorIndexOfIsAutoDownload = b_2.b(_cursor, "isAutoDownload");
          final int _cursorIndexOfIsSelectedForNewsStand = b_2.b(_cursor, "isSelectedForNewsStand");
          // Map from publication code to one EditionDB. Keys are entered with null values first;
          // the relation fetch then fills them.
          final q.b_2<String, EditionDB> _collectionEdition = new q.b_2<String, EditionDB>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            // The code is read with getString without a null test, and becomes the map key.
            _tmpKey = _cursor.getString(_cursorIndexOfCode);
            _collectionEdition.put(_tmpKey, null);
          }
          // Rewinds to before the first row after the key-collecting pass, so the following
          // moveToFirst starts again at the top of the result.
          _cursor.moveToPosition(-1);
          // Fills the map with editions whose publicationCode is among the collected keys. Where
          // one code has several editions, the fetch overwrites the entry for each, so the edition
          // attached is whichever matching row that query returns last, not necessarily the one
          // whose id was passed.
          __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB_1(_collectionEdition);
          final PublicationAndEdition _result;
          if(_cursor.moveToFirst()) {
            final PublicationDB _tmpPublication;
            // A PublicationDB is built unless every selected column is NULL; only an entirely
            // empty row becomes a null publication.
            if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSampleEditionIds) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfIsAutoDownload) && _cursor.isNull(_cursorIndexOfIsSelectedForNewsStand))) {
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
            final EditionDB _tmpEdition;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
            // getOrDefault gives null when no edition was fetched for this code, so the result can
            // hold a publication with a null edition.
            _tmpEdition = _collectionEdition.getOrDefault(_tmpKey_1, null);
            _result = new PublicationAndEdition(_tmpPublication,_tmpEdition);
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
   * Reads one publication by code together with all of its editions. The whole read runs inside a
   * transaction, so the publication row and the separate edition query see the database in one
   * state between them.
   */
  @Override
  public Object getBackIssue(final String publicationCode,
      final Continuation<? super PublicationWithEditions> continuation) {
    final String _sql = "SELECT * FROM publicationDb WHERE code = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    if (publicationCode == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(publicationCode, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // This call passes true where the single-table reads pass false, and the Callable itself opens
    // a transaction on __db.
    return a_2.v(__db, true, _cancellationSignal, new Callable<PublicationWithEditions>() {
      @Override
      public PublicationWithEditions call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = c_2.b(__db, _statement, true);
          try {
            final int _cursorIndexOfCode = b_2.b(_cursor, "code");
            final int _cursorIndexOfName = b_2.b(_cursor, "name");
            final int _cursorIndexOfType = b_2.b(_cursor, "type");
            final int _cursorIndexOfFrequency = b_2.b(_cursor, "frequency");
            final int _cursorIndexOfSampleEditionIds = b_2.b(_cursor, "sampleEditionIds");
            final int _cursorIndexOfSection = b_2.b(_cursor, "section");
            final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
            final int _cursorIndexOfKeywords = b_2.b(_cursor, "keywords");
            final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
            final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
            final int _cursorIndexOfWebUrl = b_2.b(_cursor, "webUrl");
            final int _cursorIndexOfLogoUrl = b_2.b(_cursor, "logoUrl");
            final int _cursorIndexOfCopyright = b_2.b(_cursor, "copyright");
            final int _cursorIndexOfIapSubscriptionTermsUrl = b_2.b(_cursor, "iapSubscriptionTermsUrl");
            final int _cursorIndexOfIsAvailable = b_2.b(_cursor, "isAvailable");
            final int _cursorIndexOfIsAutoDownload = b_2.b(_cursor, "isAutoDownload");
            final int _cursorIndexOfIsSelectedForNewsStand = b_2.b(_cursor, "isSelectedForNewsStand");
            // Map from publication code to a list of editions. The getOrDefault test keeps the
            // first list when a code repeats, so later rows cannot replace a list already in
            // place.
            final q.b_2<String, ArrayList<EditionDB>> _collectionEditions = new q.b_2<String, ArrayList<EditionDB>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCode);
              if (_collectionEditions.getOrDefault(_tmpKey, null) == null) {
                _collectionEditions.put(_tmpKey, new ArrayList<EditionDB>());
              }
            }
            // Rewinds to before the first row, so the assembly pass starting with moveToFirst
            // reads the result from the top again.
            _cursor.moveToPosition(-1);
            // Appends each EditionDB whose publicationCode matches a key to that key's list, in
            // the order the edition query returns them.
            __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_collectionEditions);
            final PublicationWithEditions _result;
            if(_cursor.moveToFirst()) {
              final PublicationDB _tmpPublication;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSampleEditionIds) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfIsAutoDownload) && _cursor.isNull(_cursorIndexOfIsSelectedForNewsStand))) {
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
              final ArrayList<EditionDB> _tmpEditionsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
              _tmpEditionsCollection = _collectionEditions.getOrDefault(_tmpKey_1, null);
              final ArrayList<EditionDB> _tmpEditions;
              // A publication with no editions gets a new empty list rather than null.
              if (_tmpEditionsCollection == null) {
                _tmpEditions = new ArrayList<EditionDB>();
              } else {
                _tmpEditions = _tmpEditionsCollection;
              }
              _result = new PublicationWithEditions(_tmpPublication,_tmpEditions);
            } else {
              _result = null;
            }
            // setTransactionSuccessful is reached only after the result is built, so an exception
            // anywhere in the reads leaves it unmarked and endTransaction ends it without
            // committing.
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
   * Same SQL, transaction handling and assembly as getBackIssue, written out separately; a change
   * to one has no effect on the other.
   */
  @Override
  public Object getBackIssues(final String publicationCode,
      final Continuation<? super PublicationWithEditions> continuation) {
    final String _sql = "SELECT * FROM publicationDb WHERE code = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    if (publicationCode == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(publicationCode, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, true, _cancellationSignal, new Callable<PublicationWithEditions>() {
      @Override
      public PublicationWithEditions call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = c_2.b(__db, _statement, true);
          try {
            final int _cursorIndexOfCode = b_2.b(_cursor, "code");
            final int _cursorIndexOfName = b_2.b(_cursor, "name");
            final int _cursorIndexOfType = b_2.b(_cursor, "type");
            final int _cursorIndexOfFrequency = b_2.b(_cursor, "frequency");
            final int _cursorIndexOfSampleEditionIds = b_2.b(_cursor, "sampleEditionIds");
            final int _cursorIndexOfSection = b_2.b(_cursor, "section");
            final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
            final int _cursorIndexOfKeywords = b_2.b(_cursor, "keywords");
            final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
            final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
            final int _cursorIndexOfWebUrl = b_2.b(_cursor, "webUrl");
            final int _cursorIndexOfLogoUrl = b_2.b(_cursor, "logoUrl");
            final int _cursorIndexOfCopyright = b_2.b(_cursor, "copyright");
            final int _cursorIndexOfIapSubscriptionTermsUrl = b_2.b(_cursor, "iapSubscriptionTermsUrl");
            final int _cursorIndexOfIsAvailable = b_2.b(_cursor, "isAvailable");
            final int _cursorIndexOfIsAutoDownload = b_2.b(_cursor, "isAutoDownload");
            final int _cursorIndexOfIsSelectedForNewsStand = b_2.b(_cursor, "isSelectedForNewsStand");
            final q.b_2<String, ArrayList<EditionDB>> _collectionEditions = new q.b_2<String, ArrayList<EditionDB>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCode);
              if (_collectionEditions.getOrDefault(_tmpKey, null) == null) {
                _collectionEditions.put(_tmpKey, new ArrayList<EditionDB>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_collectionEditions);
            final PublicationWithEditions _result;
            if(_cursor.moveToFirst()) {
              final PublicationDB _tmpPublication;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSampleEditionIds) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfIsAutoDownload) && _cursor.isNull(_cursorIndexOfIsSelectedForNewsStand))) {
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
              final ArrayList<EditionDB> _tmpEditionsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
              _tmpEditionsCollection = _collectionEditions.getOrDefault(_tmpKey_1, null);
              final ArrayList<EditionDB> _tmpEditions;
              if (_tmpEditionsCollection == null) {
                _tmpEditions = new ArrayList<EditionDB>();
              } else {
                _tmpEditions = _tmpEditionsCollection;
              }
              _result = new PublicationWithEditions(_tmpPublication,_tmpEditions);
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
   * Returns LiveData over all publications. The Callable runs again whenever the invalidation
   * tracker reports a change to the listed table, and each run builds a fresh list from the
   * cursor.
   */
  @Override
  public LiveData<List<PublicationDB>> getPublications() {
    final String _sql = "SELECT * FROM publicationDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    // The array names the tables whose changes trigger a rerun; if the query came to read another
    // table, its name would have to be added here or changes to it would not refresh the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"publicationDb"}, new Callable<List<PublicationDB>>() {
      @Override
      public List<PublicationDB> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfCode = b_2.b(_cursor, "code");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfType = b_2.b(_cursor, "type");
          final int _cursorIndexOfFrequency = b_2.b(_cursor, "frequency");
          final int _cursorIndexOfSampleEditionIds = b_2.b(_cursor, "sampleEditionIds");
          final int _cursorIndexOfSection = b_2.b(_cursor, "section");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final int _cursorIndexOfKeywords = b_2.b(_cursor, "keywords");
          final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
          final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
          final int _cursorIndexOfWebUrl = b_2.b(_cursor, "webUrl");
          final int _cursorIndexOfLogoUrl = b_2.b(_cursor, "logoUrl");
          final int _cursorIndexOfCopyright = b_2.b(_cursor, "copyright");
          final int _cursorIndexOfIapSubscriptionTermsUrl = b_2.b(_cursor, "iapSubscriptionTermsUrl");
          final int _cursorIndexOfIsAvailable = b_2.b(_cursor, "isAvailable");
          final int _cursorIndexOfIsAutoDownload = b_2.b(_cursor, "isAutoDownload");
          final int _cursorIndexOfIsSelectedForNewsStand = b_2.b(_cursor, "isSelectedForNewsStand");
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
          // Closing only the cursor in finally leaves the statement usable for the next rerun,
          // since the same _statement instance is read from on each invalidation.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // _statement.k() is deferred to finalize, when the Callable itself is collected, because
        // the statement is shared by every rerun of this LiveData.
        _statement.k();
      }
    });
  }

  /**
   * Returns LiveData over editions whose downloadTimestamp is not -1, rerun when EditionDB
   * changes.
   */
  @Override
  public LiveData<List<EditionDB>> downloadedEditions() {
    // A NULL downloadTimestamp is excluded too, because NULL != -1 is not true in SQL; only rows
    // with a real value other than -1 are returned.
    final String _sql = "SELECT * FROM EditionDB WHERE downloadTimestamp != -1";
    final e0_2 _statement = e0_2.e(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"EditionDB"}, new Callable<List<EditionDB>>() {
      @Override
      public List<EditionDB> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfPublicationCode = b_2.b(_cursor, "publicationCode");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfVersion = b_2.b(_cursor, "version");
          final int _cursorIndexOfCoverUrl = b_2.b(_cursor, "coverUrl");
          final int _cursorIndexOfDescription = b_2.b(_cursor, "description");
          final int _cursorIndexOfHasInserts = b_2.b(_cursor, "hasInserts");
          final int _cursorIndexOfIsSpecialEdition = b_2.b(_cursor, "isSpecialEdition");
          final int _cursorIndexOfIsSubscriptionContent = b_2.b(_cursor, "isSubscriptionContent");
          final int _cursorIndexOfIsFree = b_2.b(_cursor, "isFree");
          final int _cursorIndexOfPageCount = b_2.b(_cursor, "pageCount");
          final int _cursorIndexOfFileSize = b_2.b(_cursor, "fileSize");
          final int _cursorIndexOfIapIosId = b_2.b(_cursor, "iapIosId");
          final int _cursorIndexOfIapAndroidId = b_2.b(_cursor, "iapAndroidId");
          final int _cursorIndexOfIapAmazonId = b_2.b(_cursor, "iapAmazonId");
          final int _cursorIndexOfPublicationDate = b_2.b(_cursor, "publicationDate");
          final int _cursorIndexOfReleaseDate = b_2.b(_cursor, "releaseDate");
          final int _cursorIndexOfState = b_2.b(_cursor, "state");
          final int _cursorIndexOfDownloadTimestamp = b_2.b(_cursor, "downloadTimestamp");
          // Each rerun builds a new list; an empty result gives an empty list to observers.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Lists the publications in one section, each paired with an edition fetched separately by its
   * code.
   */
  @Override
  public Object getSections(final String sectionName,
      final Continuation<? super List<PublicationAndEdition>> continuation) {
    // The join links each edition to its publication, WHERE keeps the requested section and GROUP
    // BY code gives one row per publication; MAX(releaseDate) makes SQLite take the other columns
    // from that publication's latest-dated edition row. The paired EditionDB, though, comes from
    // the relation fetch, where the last matching row wins.
    final String _sql = "SELECT *, MAX(releaseDate) FROM editionDb INNER JOIN publicationDb ON code = publicationCode WHERE section = ? GROUP BY code";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // A null sectionName takes the null branch; section = NULL is never true in SQL, so the result
    // is an empty list.
    if (sectionName == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(sectionName, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<List<PublicationAndEdition>>() {
      @Override
      public List<PublicationAndEdition> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, true);
        try {
          // The joined result has two "name" columns; both lookups resolve to the same index.
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfCode = b_2.b(_cursor, "code");
          final int _cursorIndexOfName_1 = b_2.b(_cursor, "name");
          final int _cursorIndexOfType = b_2.b(_cursor, "type");
          final int _cursorIndexOfFrequency = b_2.b(_cursor, "frequency");
          final int _cursorIndexOfSampleEditionIds = b_2.b(_cursor, "sampleEditionIds");
          final int _cursorIndexOfSection = b_2.b(_cursor, "section");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final int _cursorIndexOfKeywords = b_2.b(_cursor, "keywords");
          final int _cursorIndexOfPhone = b_2.b(_cursor, "phone");
          final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
          final int _cursorIndexOfWebUrl = b_2.b(_cursor, "webUrl");
          final int _cursorIndexOfLogoUrl = b_2.b(_cursor, "logoUrl");
          final int _cursorIndexOfCopyright = b_2.b(_cursor, "copyright");
          final int _cursorIndexOfIapSubscriptionTermsUrl = b_2.b(_cursor, "iapSubscriptionTermsUrl");
          final int _cursorIndexOfIsAvailable = b_2.b(_cursor, "isAvailable");
          final int _cursorIndexOfIsAutoDownload = b_2.b(_cursor, "isAutoDownload");
          final int _cursorIndexOfIsSelectedForNewsStand = b_2.b(_cursor, "isSelectedForNewsStand");
          // Map from publication code to one EditionDB, keyed with null placeholders during the
          // first pass and filled by the relation fetch.
          final q.b_2<String, EditionDB> _collectionEdition = new q.b_2<String, EditionDB>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfCode);
            _collectionEdition.put(_tmpKey, null);
          }
          // Rewinds so the building loop's moveToNext starts again at the first row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB_1(_collectionEdition);
          final List<PublicationAndEdition> _result = new ArrayList<PublicationAndEdition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PublicationAndEdition _item;
            final PublicationDB _tmpPublication;
            // The publication is built unless every listed column is NULL; the name index appears
            // twice in this test because both lookups were kept.
            if(! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSampleEditionIds) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfIsAutoDownload) && _cursor.isNull(_cursorIndexOfIsSelectedForNewsStand))) {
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
            } else  {
              _tmpPublication = null;
            }
            final EditionDB _tmpEdition;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
            // A code with no fetched edition gives a null edition in the pair; the publication is
            // still added to the list.
            _tmpEdition = _collectionEdition.getOrDefault(_tmpKey_1, null);
            _item = new PublicationAndEdition(_tmpPublication,_tmpEdition);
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
   * Reads the app-info row. The query has no WHERE or ORDER BY and only the first cursor row is
   * read, so with several rows which one is returned is up to SQLite; an empty table returns null.
   */
  @Override
  public Object getAppInfo(final Continuation<? super AppInfoDB> continuation) {
    final String _sql = "SELECT * FROM appInfoDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<AppInfoDB>() {
      @Override
      public AppInfoDB call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfAppBuild = b_2.b(_cursor, "appBuild");
          final int _cursorIndexOfAppVersion = b_2.b(_cursor, "appVersion");
          final int _cursorIndexOfAppStoreUrl = b_2.b(_cursor, "appStoreUrl");
          final int _cursorIndexOfSupportEmail = b_2.b(_cursor, "supportEmail");
          final int _cursorIndexOfTermsUrl = b_2.b(_cursor, "termsUrl");
          final int _cursorIndexOfPrivacyUrl = b_2.b(_cursor, "privacyUrl");
          final int _cursorIndexOfPlatformVersion = b_2.b(_cursor, "platformVersion");
          final int _cursorIndexOfJsonVersion = b_2.b(_cursor, "jsonVersion");
          final int _cursorIndexOfSections = b_2.b(_cursor, "sections");
          final AppInfoDB _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is a primitive int read without a null branch; a row stored with NULL in this
            // column is not told apart from a numeric id.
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
            // The stored sections text, or null, goes to DataConverter.toSections, so the list
            // AppInfoDB receives for a NULL column is decided there.
            final List<Section> _tmpSections = __dataConverter.toSections(_tmp);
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
   * Returns an empty list, so no converter classes are declared as needed by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the EditionDB rows whose publicationCode equals that list's
   * key. The caller prepares the map with one empty list per code; this method only appends. An
   * empty map returns at once, with no query.
   */
  private void __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(
      final q.b_2<String, ArrayList<EditionDB>> map) {
    final Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 keys.
    if (map.size() > 999) {
      final q.b_2<String, ArrayList<EditionDB>> __tmpInnerMap = new q.b_2<String, ArrayList<EditionDB>>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(map.h(__mapIndex), map.j(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(__tmpInnerMap);
          // The inner map is cleared and its counter reset after each full chunk, so the next 999
          // keys start a fresh batch in the same map.
          __tmpInnerMap.clear();
          __tmpIndex = 0;
        }
      }
      // Handles the final partial chunk; when the key count is an exact multiple of 999 the
      // counter is already 0 and no extra call is made.
      if (__tmpIndex > 0) {
        __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(__tmpInnerMap);
      }
      return;
    }
    // Columns are named explicitly in a fixed order, which is what lets the loop below read them
    // by positions 0 to 18 without name lookups.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp` FROM `EditionDB` WHERE `publicationCode` IN (");
    final int _inputSize = __mapKeySet.size();
    a_2.j(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, so the argument count equals the number of keys in the set; the
    // prefix adds none of its own.
    final int _argCount = 0 + _inputSize;
    final e0_2 _stmt = e0_2.e(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, starting at index 1; a null key takes the
    // null branch, and since publicationCode IN (NULL) never matches, it contributes no rows.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.e0(_item, _argIndex);
      }
      _argIndex ++;
    }
    final Cursor _cursor = c_2.b(__db, _stmt, false);
    try {
      // If the result has no publicationCode column, the method returns before reading any row,
      // leaving every list as it was.
      final int _itemKeyIndex = b_2.a(_cursor, "publicationCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the order of the SELECT list above; editing that column list without
      // updating these breaks every field.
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
        // Rows whose code maps to no list are skipped; matching rows are appended to their code's
        // list in the order the query returns them, so a publication with three editions ends with
        // three entries.
        final ArrayList<EditionDB> _tmpRelation = map.getOrDefault(_cursor.getString(_itemKeyIndex), null);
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Single-edition counterpart of the method above: for each key it stores one EditionDB instead
   * of a list, replacing the null placeholder. An empty map returns without querying.
   */
  private void __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB_1(
      final q.b_2<String, EditionDB> map) {
    final Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 keys.
    if (map.size() > 999) {
      final q.b_2<String, EditionDB> __tmpInnerMap = new q.b_2<String, EditionDB>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(map.h(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB_1(__tmpInnerMap);
          // putAll copies the chunk's filled values into the caller's map before clear discards
          // them; without it the outer map would keep its null placeholders.
          map.putAll(__tmpInnerMap);
          __tmpInnerMap.clear();
          __tmpIndex = 0;
        }
      }
      // Same leftover handling as the list version, followed by the same copy back into the
      // caller's map.
      if (__tmpIndex > 0) {
        __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB_1(__tmpInnerMap);
        map.putAll(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp` FROM `EditionDB` WHERE `publicationCode` IN (");
    final int _inputSize = __mapKeySet.size();
    a_2.j(_stringBuilder, _inputSize);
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
      _argIndex ++;
    }
    final Cursor _cursor = c_2.b(__db, _stmt, false);
    try {
      final int _itemKeyIndex = b_2.a(_cursor, "publicationCode");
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
      while (_cursor.moveToNext()) {
        // containsKey succeeds for keys still holding null, so rows for every requested code are
        // read; codes outside the map are skipped.
        if (!map.containsKey(_cursor.getString(_itemKeyIndex))) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final EditionDB _tmpRelation;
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
        _tmpRelation = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
        // put replaces any earlier value for the key, so when one code has several editions the
        // last row the query returns is kept: editions e1 then e2 for code A leave A mapped to e2.
        map.put(_tmpKey, _tmpRelation);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Static entry that forwards to the private getNewsStandDefault on the given instance, so code
   * outside this class can reach the interface's default body through an instance.
   */
  public static Object callGetNewsStand(final WanDao_Impl wanDao_Impl, Continuation continuation) {
    return wanDao_Impl.getNewsStandDefault(continuation);
  }

  private Object getNewsStandDefault(
      final Continuation<? super kotlin.Pair<EditionDB, ? extends List<SectionDb>>> continuation) {
    // WanDao.DefaultImpls holds the bodies Kotlin generates for the interface's default methods;
    // calling it with this runs that default getNewsStand against this DAO.
    return WanDao.DefaultImpls.getNewsStand(this, continuation);
  }

  /**
   * Static entry that forwards the list and continuation to the private insertAndUpdateDefault on
   * the given instance.
   */
  public static Object callInsertAndUpdate(final WanDao_Impl wanDao_Impl,
      final List<EditionDB> list, Continuation continuation) {
    return wanDao_Impl.insertAndUpdateDefault(list, continuation);
  }

  private Object insertAndUpdateDefault(final List<EditionDB> editionDbList,
      final Continuation<? super List<EditionDB>> continuation) {
    // Runs the interface's default insertAndUpdate with this DAO as the receiver, so any DAO calls
    // it makes come back to the methods of this class.
    return WanDao.DefaultImpls.insertAndUpdate(this, editionDbList, continuation);
  }
}
