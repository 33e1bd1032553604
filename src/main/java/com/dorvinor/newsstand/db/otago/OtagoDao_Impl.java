/*
 * Implements OtagoDao over a Room database holding three tables: publications, their editions and
 * app info. The constructor builds the write statements once, and later calls reuse them. Each
 * write runs in a transaction, and the change is kept only if the statement completes. Each read
 * binds its arguments, walks a Cursor row by row and rebuilds PublicationDB, EditionDB or
 * AppInfoDB objects. One shared DataConverter handles the list, section and download-state
 * columns. Observable reads return LiveData or Flow values tied to the tables they read, one-shot
 * reads take a Continuation, and two reads attach each publication's editions through a batched
 * lookup by publication code.
 */
package com.dorvinor.newsstand.db.otago;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorvinor.newsstand.db.AppInfoDB;
import com.dorvinor.newsstand.db.DataConverter;
import com.dorvinor.newsstand.db.DownloadState;
import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.newsstand.db.PublicationDB;
import com.dorvinor.newsstand.db.PublicationWithEditions;
import com.dorvinor.newsstand.db.Section;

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

import kotlin.coroutines.Continuation;

import n1.e_2;

import q.b_2;

/**
 * One instance serves one RoomDatabase. Every adapter, prepared statement and the converter lives
 * in a final field set at construction and is reused by every call, so the per-call cost is
 * binding values and running the query, not building SQL.
 */
public final class OtagoDao_Impl implements OtagoDao {
  /**
   * The only database handle in the class. Every transaction, cursor, observable query and
   * prepared statement below goes through it, so all methods share the same database and its
   * transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Insert path for PublicationDB. Its SQL is INSERT OR IGNORE, so when a publication clashes with
   * a unique key of an existing row, SQLite keeps the stored row untouched and raises no error.
   */
  private final p_2<PublicationDB> __insertionAdapterOfPublicationDB;

  /**
   * Update path for PublicationDB. Its SQL rewrites every column of the row whose code equals the
   * object's code. UPDATE OR ABORT makes a constraint clash cancel the statement.
   */
  private final o<PublicationDB> __updateAdapterOfPublicationDB;

  /**
   * Insert path for EditionDB, also INSERT OR IGNORE. insertEdition uses this one because it hands
   * back a Long for the inserted row instead of Unit.
   */
  private final p_2<EditionDB> __insertionAdapterOfEditionDB;

  /**
   * Update path for EditionDB. The row is matched by id, and all 19 columns are rewritten from the
   * object.
   */
  private final o<EditionDB> __updateAdapterOfEditionDB;

  /**
   * Insert path for AppInfoDB. Its SQL wraps the id placeholder in nullif, so an id of 0 gets its
   * own handling.
   */
  private final p_2<AppInfoDB> __insertionAdapterOfAppInfoDB;

  /**
   * Statement with no arguments that removes every publicationDb row. It is kept as a field so
   * deletePublications can acquire it and release it on every call, instead of building it again.
   */
  private final j0_2 __preparedStmtOfDeletePublications;

  /**
   * Three-argument UPDATE used by checkForNewVersion. The version value appears twice, once to set
   * and once to compare.
   */
  private final j0_2 __preparedStmtOfCheckForNewVersion;

  /**
   * Three-argument UPDATE that sets an edition's downloadTimestamp and state together, so the two
   * columns can't be written apart by this path.
   */
  private final j0_2 __preparedStmtOfUpdateEditionDownloadTime;

  /**
   * One converter is shared by every bind and every read in the class. It maps lists of strings
   * and lists of Section to text columns and DownloadState to an int column. A value written with
   * one method must be read back with its partner, e.g. fromList with toList, fromEditionState
   * with toEditionState, or the round trip breaks.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Stores the database and defines the SQL text and the bind logic for each write path. The read
   * queries are built per call inside their own methods.
   */
  public OtagoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders follow the order of the column list. Position 1 is code, 7 is position, and 15
    // to 17 are the three flags. Reordering the column list without moving the bind positions
    // would put values into the wrong columns with no error.
    this.__insertionAdapterOfPublicationDB = new p_2<PublicationDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `PublicationDB` (`code`,`name`,`type`,`frequency`,`sampleEditionIds`,`section`,`position`,`keywords`,`phone`,`email`,`webUrl`,`logoUrl`,`copyright`,`iapSubscriptionTermsUrl`,`isAvailable`,`isAutoDownload`,`isSelectedForNewsStand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final e_2 stmt, @NonNull final PublicationDB value) {
        // Every nullable text column follows this shape. A null field takes the first branch, and
        // any other value is bound as its string, both at the same placeholder position.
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
        // frequency is a List<String> held in one text column. The converter's result is checked
        // for null, and a null takes the same null branch as the plain text fields.
        final String _tmp = __dataConverter.fromList(value.getFrequency());
        if (_tmp == null) {
          stmt.B(4);
        } else {
          stmt.e0(_tmp, 4);
        }
        // sampleEditionIds goes through the same list converter as frequency. toList must read
        // back whatever text fromList writes for it.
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
        // position is a primitive int, so it is bound with no null check. Every stored publication
        // gets a numeric position, 0 if the object carries 0.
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
        // Booleans are stored as the ints 1 and 0. The reads below treat any non-zero value as
        // true, so a stored 2 would also read back as true.
        final int _tmp_2 = value.isAvailable() ? 1 : 0;
        stmt.U(15, _tmp_2);
        final int _tmp_3 = value.isAutoDownload() ? 1 : 0;
        stmt.U(16, _tmp_3);
        final int _tmp_4 = value.isSelectedForNewsStand() ? 1 : 0;
        stmt.U(17, _tmp_4);
      }
    };
    // Binds the same 17 values as the insert, in the same order, and then binds the code again at
    // position 18 for the WHERE clause. The row is found by the object's own code, and that same
    // code is written back, so this path can't move a row to a new code.
    this.__updateAdapterOfPublicationDB = new o<PublicationDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PublicationDB` SET `code` = ?,`name` = ?,`type` = ?,`frequency` = ?,`sampleEditionIds` = ?,`section` = ?,`position` = ?,`keywords` = ?,`phone` = ?,`email` = ?,`webUrl` = ?,`logoUrl` = ?,`copyright` = ?,`iapSubscriptionTermsUrl` = ?,`isAvailable` = ?,`isAutoDownload` = ?,`isSelectedForNewsStand` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(@NonNull final e_2 stmt, @NonNull final PublicationDB value) {
        // Positions 1 to 17 must line up with the SET list in createQuery just as the insert's do
        // with its column list. The two bind bodies repeat each other, so a new column has to be
        // added to both.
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
        // Position 18 feeds WHERE `code` = ?. A null code becomes code = NULL, which SQL never
        // treats as true, so the update changes no row and raises no error.
        if (value.getCode() == null) {
          stmt.B(18);
        } else {
          stmt.e0(value.getCode(), 18);
        }
      }
    };
    // Nineteen placeholders in column order. The bind types follow the read side: pageCount is an
    // int, fileSize at 12 is read with getDouble, and downloadTimestamp at 19 is read with
    // getLong.
    this.__insertionAdapterOfEditionDB = new p_2<EditionDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `EditionDB` (`id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final e_2 stmt, @NonNull final EditionDB value) {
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
        // version is a primitive int with no null branch. It is the value that checkForNewVersion
        // later compares against.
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
        // Four flags are stored as 1 or 0, at positions 7 to 10 in the order hasInserts,
        // isSpecialEdition, isSubscriptionContent, isFree.
        final int _tmp = value.getHasInserts() ? 1 : 0;
        stmt.U(7, _tmp);
        final int _tmp_1 = value.isSpecialEdition() ? 1 : 0;
        stmt.U(8, _tmp_1);
        final int _tmp_2 = value.isSubscriptionContent() ? 1 : 0;
        stmt.U(9, _tmp_2);
        final int _tmp_3 = value.isFree() ? 1 : 0;
        stmt.U(10, _tmp_3);
        stmt.U(11, value.getPageCount());
        // The argument order differs between bind calls. The string binds and this fileSize bind
        // take the value first and the position second, while the int binds take the position
        // first. Swapping them silently binds to the wrong position or fails.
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
        // state is stored as the int that fromEditionState returns for the edition's
        // DownloadState. Queries that filter on state bind the same converted int, so the
        // converter's mapping must stay stable for stored rows to keep matching.
        final int _tmp_4 = __dataConverter.fromEditionState(value.getState());
        stmt.U(18, _tmp_4);
        // downloadTimestamp is bound as stored on the object. Other queries here treat the value
        // -1 in this column specially, so whatever the object carries decides which of those
        // queries see the edition.
        stmt.U(19, value.getDownloadTimestamp());
      }
    };
    // Sets all 19 edition columns and matches on id. The update sets id to the same value it
    // matches on, so an edition's id is never changed here.
    this.__updateAdapterOfEditionDB = new o<EditionDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EditionDB` SET `id` = ?,`publicationCode` = ?,`name` = ?,`version` = ?,`coverUrl` = ?,`description` = ?,`hasInserts` = ?,`isSpecialEdition` = ?,`isSubscriptionContent` = ?,`isFree` = ?,`pageCount` = ?,`fileSize` = ?,`iapIosId` = ?,`iapAndroidId` = ?,`iapAmazonId` = ?,`publicationDate` = ?,`releaseDate` = ?,`state` = ?,`downloadTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final e_2 stmt, @NonNull final EditionDB value) {
        // Positions 1 to 19 mirror the insert adapter exactly. The update differs only in the
        // trailing WHERE argument.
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
        final int _tmp_4 = __dataConverter.fromEditionState(value.getState());
        stmt.U(18, _tmp_4);
        stmt.U(19, value.getDownloadTimestamp());
        // Position 20 is the WHERE id value. A null id never equals anything in SQL, so such an
        // update touches no row.
        if (value.getId() == null) {
          stmt.B(20);
        } else {
          stmt.e0(value.getId(), 20);
        }
      }
    };
    // The SQL writes nullif(?, 0) for id, so an id of 0 is stored as NULL and any other id is
    // stored as given. For example, getId() 0 puts NULL in the id column, and getId() 3 puts 3.
    this.__insertionAdapterOfAppInfoDB = new p_2<AppInfoDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AppInfoDB` (`id`,`appBuild`,`appVersion`,`appStoreUrl`,`supportEmail`,`termsUrl`,`privacyUrl`,`platformVersion`,`jsonVersion`,`sections`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final e_2 stmt, @NonNull final AppInfoDB value) {
        // id is bound as a plain int with no null branch. The nullif in the SQL is what gives 0
        // its special meaning, not the bind.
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
        // The sections list is turned into one text value by fromSections. getAppInfo reads it
        // back with toSections, and a null result takes the null branch.
        final String _tmp = __dataConverter.fromSections(value.getSections());
        if (_tmp == null) {
          stmt.B(10);
        } else {
          stmt.e0(_tmp, 10);
        }
      }
    };
    // Has no WHERE clause, so every publication row goes. The lower-case table name reaches the
    // same table as `PublicationDB`, because SQLite compares table names without regard to case.
    this.__preparedStmtOfDeletePublications = new j0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM publicationDb";
        return _query;
      }
    };
    // Position 1 and position 3 both receive the caller's version. The row changes only when its
    // id matches and its stored version differs from the new one.
    this.__preparedStmtOfCheckForNewVersion = new j0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE editionDb SET version = ? WHERE id = ? AND version != ?";
        return _query;
      }
    };
    // Arguments go in the order timestamp, state, id. updateEditionDownloadTime binds the state as
    // its converted int, matching how the edition adapters store it.
    this.__preparedStmtOfUpdateEditionDownloadTime = new j0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE editionDb SET downloadTimestamp = ?, state = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert inside its own transaction. endTransaction in the finally block closes it
   * whether or not the insert threw, and only a run that reached setTransactionSuccessful keeps
   * its change.
   */
  @Override
  public Object insertPublication(final PublicationDB publicationDb,
      final Continuation<? super Unit> arg1) {
    // The work is wrapped in a Callable and passed along with the caller's Continuation, and
    // whatever that call returns becomes this method's result.
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Because of INSERT OR IGNORE, a clash with an existing publication is not reported. The
          // method returns Unit whether the row was added or skipped.
          __insertionAdapterOfPublicationDB.insert(publicationDb);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updatePublication(final PublicationDB publicationDb,
      final Continuation<? super Unit> arg1) {
    // Same transaction pattern as insertPublication. Here the UPDATE OR ABORT statement is applied
    // to the given publication.
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no stored row has this publication's code, the UPDATE matches nothing, changes
          // nothing and still completes, so the transaction is marked successful.
          __updateAdapterOfPublicationDB.handle(publicationDb);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * The only insert that returns a value. It passes back the Long produced for the inserted
   * edition.
   */
  @Override
  public Object insertEdition(final EditionDB editionDb, final Continuation<? super Long> arg1) {
    return a_2.u(__db, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With INSERT OR IGNORE, a duplicate edition adds no row. Callers should not take the
          // returned Long as proof that a new row now exists.
          final Long _result = __insertionAdapterOfEditionDB.insertAndReturnId(editionDb);
          __db.setTransactionSuccessful();
          // The Long is returned from inside the try. The finally still runs endTransaction first,
          // so the caller never sees a value from an unfinished transaction.
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateEdition(final EditionDB edition, final Continuation<? super Unit> arg1) {
    // Edition rows are matched by id. An edition whose id is not stored leaves the table unchanged
    // without an error.
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      @NonNull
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
    }, arg1);
  }

  @Override
  public Object insertAppInfo(final AppInfoDB appInfoDB, final Continuation<? super Unit> arg1) {
    // An AppInfoDB that clashes with an existing row's unique key is skipped because of INSERT OR
    // IGNORE, so sending new info with an existing id leaves the old row in place.
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      @NonNull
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
    }, arg1);
  }

  @Override
  public Object deletePublications(final Continuation<? super Unit> arg0) {
    // Clears the publication table in one statement. This statement names only publicationDb, so
    // edition rows are not removed by it.
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released in the
        // finally block after the transaction ends. The statement goes back even when the delete
        // throws, and the next call can acquire it again.
        final e_2 _stmt = __preparedStmtOfDeletePublications.acquire();
        __db.beginTransaction();
        try {
          _stmt.w();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePublications.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object checkForNewVersion(final String editionId, final int version,
      final Continuation<? super Integer> arg2) {
    // Moves one edition to a new version only when its stored version differs. For example, with
    // id X stored at version 4, a call with version 5 updates it to 5, and a second call with 5
    // leaves it alone.
    return a_2.u(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Arguments are bound before the transaction starts. The same version is bound at
        // positions 1 and 3 so the SET value and the inequality test can't disagree.
        final e_2 _stmt = __preparedStmtOfCheckForNewVersion.acquire();
        _stmt.U(1, version);
        // A null editionId takes the null branch. id = NULL is never true in SQL, so a null id
        // changes no row.
        if (editionId == null) {
          _stmt.B(2);
        } else {
          _stmt.e0(editionId, 2);
        }
        _stmt.U(3, version);
        __db.beginTransaction();
        try {
          // The Integer produced by running the statement is what this method returns. The WHERE
          // guard means a call with the version already stored does not rewrite the row.
          final Integer _result = _stmt.w();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs before the statement is released, so the statement goes back only
          // after the transaction is closed, on success or failure.
          __db.endTransaction();
          __preparedStmtOfCheckForNewVersion.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * Returns LiveData of editions whose state column equals the converted state, with the largest
   * downloadTimestamp first. The list is rebuilt whenever Room reports a change to EditionDB.
   */
  @Override
  public LiveData<List<EditionDB>> getDownloadedEditions(final DownloadState state) {
    final String _sql = "SELECT * FROM EditionDB WHERE state = ? ORDER BY downloadTimestamp DESC";
    // Built once, outside the callable, with its one argument bound here. Every recomputation of
    // the LiveData reuses the same statement and argument, so the state filter can't change after
    // this call.
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // The state is converted with the same fromEditionState used when editions are written, so the
    // comparison is int against int.
    final int _tmp = __dataConverter.fromEditionState(state);
    _statement.U(_argIndex, _tmp);
    // Room's invalidation tracker reruns the callable when any table in the list changes. Only
    // EditionDB is listed because the query reads only that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EditionDB"}, new Callable<List<EditionDB>>() {
      @Override
      @Nullable
      public List<EditionDB> call() throws Exception {
        // A fresh cursor is opened on every run and closed in the finally block below, even when
        // mapping a row throws.
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, before the row loop, and each row
          // then reads by position. With SELECT *, the names are what tie each value to the right
          // field, whatever the table's column order.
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
          // The list is sized from the row count up front. An empty result gives an empty list,
          // never null, which suits the @Nullable result still observed as a list.
          final List<EditionDB> _result = new ArrayList<EditionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EditionDB _item;
            final String _tmpId;
            // Text columns that hold NULL come back as Java null rather than an empty string.
            // EditionDB must accept null for each of these constructor arguments.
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
            // version, pageCount and downloadTimestamp are primitives, so they are read with no
            // null check.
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasInserts);
            // Any non-zero stored value reads as true. For example, 1 gives true, 0 gives false,
            // and 5 would also give true.
            _tmpHasInserts = _tmp_1 != 0;
            final boolean _tmpIsSpecialEdition;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
            _tmpIsSpecialEdition = _tmp_2 != 0;
            final boolean _tmpIsSubscriptionContent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
            _tmpIsSubscriptionContent = _tmp_3 != 0;
            final boolean _tmpIsFree;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_4 != 0;
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final double _tmpFileSize;
            // fileSize is read with getDouble, matching the way the adapters bind it separately
            // from the int columns.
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
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfState);
            // Turns the stored int back into a DownloadState with the converter's toEditionState.
            // A stored int the converter doesn't expect behaves however that converter handles it.
            _tmpState = __dataConverter.toEditionState(_tmp_5);
            final long _tmpDownloadTimestamp;
            _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            // EditionDB takes its 19 values in table column order. A new column means changing
            // this call, both edition adapters and every other EditionDB mapping in the class.
            _item = new EditionDB(_tmpId,_tmpPublicationCode,_tmpName,_tmpVersion,_tmpCoverUrl,_tmpDescription,_tmpHasInserts,_tmpIsSpecialEdition,_tmpIsSubscriptionContent,_tmpIsFree,_tmpPageCount,_tmpFileSize,_tmpIapIosId,_tmpIapAndroidId,_tmpIapAmazonId,_tmpPublicationDate,_tmpReleaseDate,_tmpState,_tmpDownloadTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement outlives every run of call, so it is dealt with when the callable
      // itself is finalized, not after each query. The one-shot queries further down make the same
      // call on their statement in a finally block after their single run.
      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Same query, argument, ordering and row mapping as getDownloadedEditions, but returned as a
   * Flow. Keep the two in step when changing either.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<List<EditionDB>> getDownloadedEditionsFlow(final DownloadState state) {
    final String _sql = "SELECT * FROM EditionDB WHERE state = ? ORDER BY downloadTimestamp DESC";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    final int _tmp = __dataConverter.fromEditionState(state);
    _statement.U(_argIndex, _tmp);
    // EditionDB is the only table in the list, matching the single table the query reads, so
    // changes to publications do not rerun it.
    return a_2.r(__db, new String[]{"EditionDB"}, new Callable<List<EditionDB>>() {
      @Override
      @NonNull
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
          // As in the LiveData version, no rows gives an empty list. This callable is marked
          // @NonNull because it never returns null.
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasInserts);
            _tmpHasInserts = _tmp_1 != 0;
            final boolean _tmpIsSpecialEdition;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpecialEdition);
            _tmpIsSpecialEdition = _tmp_2 != 0;
            final boolean _tmpIsSubscriptionContent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubscriptionContent);
            _tmpIsSubscriptionContent = _tmp_3 != 0;
            final boolean _tmpIsFree;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_4 != 0;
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
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfState);
            _tmpState = __dataConverter.toEditionState(_tmp_5);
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
   * Lists editions whose publication has isAutoDownload = 1 and whose own downloadTimestamp is -1.
   * The inner join drops editions whose publicationCode matches no publication code, so orphan
   * editions never appear.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<List<EditionDB>> getAutoDownloadEditionsFlow() {
    // Unqualified names resolve to whichever table owns them: code and isAutoDownload to
    // publicationDb, publicationCode and downloadTimestamp to editionDb. Selecting only
    // editionDb.* keeps publication columns, including its own name column, out of the cursor.
    final String _sql = "SELECT editionDb.* FROM editionDb INNER JOIN publicationDb ON code = publicationCode WHERE isAutoDownload = 1 AND downloadTimestamp = -1";
    final e0_2 _statement = e0_2.e(_sql, 0);
    // Both tables are listed because a change in either can change the result. For example,
    // setting isAutoDownload on a publication adds or removes its editions even when no edition
    // row changed.
    return a_2.r(__db, new String[]{"editionDb","publicationDb"}, new Callable<List<EditionDB>>() {
      @Override
      @NonNull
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
        }
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Emits every publication as a list and re-emits when publicationDb changes. There is no ORDER
   * BY, so the order is whatever SQLite returns, and the position column is read but not used to
   * sort.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<List<PublicationDB>> getPublications() {
    final String _sql = "SELECT * FROM publicationDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    // Only publicationDb is listed, since editions play no part in this query.
    return a_2.r(__db, new String[]{"publicationDb"}, new Callable<List<PublicationDB>>() {
      @Override
      @NonNull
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
            // A NULL frequency column is passed to toList as null, so what the publication gets
            // for a missing list depends on how toList handles null.
            final List<String> _tmpFrequency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrequency);
            }
            _tmpFrequency = __dataConverter.toList(_tmp);
            final List<String> _tmpSampleEditionIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
            }
            _tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final int _tmpPosition;
            // position is read as a primitive int with no null check.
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
            // All three flags read back as true for any non-zero stored value, mirroring the 1 or
            // 0 written by the publication adapters.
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
            // PublicationDB takes its 17 values in the same order as the adapters bind them. Keep
            // all three lists aligned when adding a field.
            _item = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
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
   * Emits the publication with the given code, or null when none matches, and emits again when
   * publicationDb changes. A null code binds as NULL, and code = NULL matches nothing, so the flow
   * then emits only null.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<PublicationDB> getPublicationFromCode(final String code) {
    final String _sql = "SELECT * FROM publicationDb WHERE code = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(code, _argIndex);
    }
    return a_2.r(__db, new String[]{"publicationDb"}, new Callable<PublicationDB>() {
      @Override
      @Nullable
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
          // Only the first row is mapped. If more than one row shared a code, the rest would be
          // ignored, and with no rows the result is null rather than an exception.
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
            final List<String> _tmpFrequency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrequency);
            }
            _tmpFrequency = __dataConverter.toList(_tmp);
            final List<String> _tmpSampleEditionIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
            }
            _tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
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
            _result = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
          } else {
            _result = null;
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
   * Emits the edition with the given id, or null. The LIMIT 1 keeps at most one row even if ids
   * repeat.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<EditionDB> getEdition(final String id) {
    final String _sql = "SELECT * FROM editionDb WHERE id = ? LIMIT 1";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // A null id binds as NULL, which never equals an id in SQL, so the flow emits null.
    if (id == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(id, _argIndex);
    }
    return a_2.r(__db, new String[]{"editionDb"}, new Callable<EditionDB>() {
      @Override
      @Nullable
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
          // Mapping is the same as in the list queries, but done once for the first row. An empty
          // cursor yields null, which the @Nullable marks as expected.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * The logic lives in OtagoDao's default body. This method passes itself so that body calls back
   * into the queries here, and the call is wrapped together with the database and the caller's
   * Continuation.
   */
  @Override
  public Object insertAndUpdate(final List<EditionDB> otagoEditions,
      final Continuation<? super List<EditionDB>> p1) {
    return c0_2.b(__db, (__cont) -> OtagoDao.DefaultImpls.insertAndUpdate(OtagoDao_Impl.this, otagoEditions, __cont), p1);
  }

  /**
   * Private bridge so the lambda in getNewsStand can call the default body with this DAO, the
   * excluded code and the continuation it is given.
   */
  private Object getNewsStandImpl(final String excludePublicationCode, final Continuation arg1) {
    return OtagoDao.DefaultImpls.getNewsStand(OtagoDao_Impl.this, excludePublicationCode, arg1);
  }

  /**
   * Delegates to the default body through getNewsStandImpl. The result pairs an edition with a
   * list of publications and their editions, and which publication is left out is decided by
   * excludePublicationCode there.
   */
  @Override
  public Object getNewsStand(final String excludePublicationCode,
      final Continuation<? super kotlin.Pair<EditionDB, ? extends List<PublicationWithEditions>>> arg1) {
    return c0_2.b(__db, (__cont) -> getNewsStandImpl(excludePublicationCode, __cont), arg1);
  }

  @Override
  public Object updateEditionDownloadTime(final long timestamp, final DownloadState state,
      final String id, final Continuation<? super Unit> arg3) {
    // Writes downloadTimestamp and state for one edition id in a single UPDATE. For example,
    // timestamp 1200, state S and id X set both columns on row X and no other.
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final e_2 _stmt = __preparedStmtOfUpdateEditionDownloadTime.acquire();
        _stmt.U(1, timestamp);
        // The state is converted to its stored int here, so later queries that filter on state,
        // such as getDownloadedEditions, match what this writes.
        final int _tmp = __dataConverter.fromEditionState(state);
        _stmt.U(2, _tmp);
        // A null id binds as NULL, so no row matches and nothing is written.
        if (id == null) {
          _stmt.B(3);
        } else {
          _stmt.e0(id, 3);
        }
        __db.beginTransaction();
        try {
          // Runs after all three arguments are bound, inside the transaction. The shared statement
          // is released in the finally block after the transaction closes, whether or not the
          // update succeeded.
          _stmt.w();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateEditionDownloadTime.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Calls OtagoDao's default body directly with this DAO and the flag. Unlike insertAndUpdate and
   * getNewsStand, no extra wrapper is placed around the call here.
   */
  @Override
  public Object updateSelectedPublications(final boolean selected, final Continuation<? super Unit> arg1) {
    return OtagoDao.DefaultImpls.updateSelectedPublications(this, selected, arg1);
  }

  /**
   * Returns downloaded editions beyond the newest size of them. For example, with seven editions
   * whose downloadTimestamp is not -1 and size 5, the subquery keeps the five largest timestamps
   * and the two oldest come back.
   */
  @Override
  public Object getAutoDeleteEditions(final int size, final Continuation<? super List<EditionDB>> arg1) {
    // Both the outer query and the subquery skip rows whose downloadTimestamp is -1, so those
    // editions are never in the kept set nor in the returned set. With size 0 the subquery is
    // empty and every downloaded edition is returned. A negative size removes SQLite's limit, so
    // nothing is returned.
    final String _sql = "SELECT * FROM editionDb WHERE downloadTimestamp != -1 AND id NOT IN (SELECT id FROM editionDb WHERE downloadTimestamp != -1 ORDER BY downloadTimestamp DESC LIMIT ?)";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // size is bound as the LIMIT of the subquery, not of the outer query, so it counts editions to
    // keep rather than editions to return.
    _statement.U(_argIndex, size);
    // A new CancellationSignal is made for each call and passed along with the query, so each call
    // can be cancelled independently of the others.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<List<EditionDB>>() {
      @Override
      @NonNull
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
          // When every downloaded edition fits within size, the result is an empty list, not null.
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
          // This statement serves one run only, so the same call that the observable queries make
          // from finalize is made here in the finally block, right after the cursor is closed.
          _statement.k();
        }
      }
    }, arg1);
  }

  /**
   * Reads the app-info row. Only the first row of the cursor is mapped, and an empty table yields
   * null.
   */
  @Override
  public Object getAppInfo(final Continuation<? super AppInfoDB> arg0) {
    final String _sql = "SELECT * FROM appInfoDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<AppInfoDB>() {
      @Override
      @Nullable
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
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read as a primitive int. A row stored with NULL id through the nullif path
            // reads back through this same getInt call.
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
            final List<Section> _tmpSections;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSections)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSections);
            }
            // Sections text is turned back into a List<Section> by toSections, the partner of the
            // fromSections used on insert.
            _tmpSections = __dataConverter.toSections(_tmp);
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
    }, arg0);
  }

  /**
   * One-shot counterpart of getPublications. It has the same SQL and mapping but returns a single
   * list through the Continuation instead of a Flow, so it does not watch later changes.
   */
  @Override
  public Object getPublicationsOnce(
      final Continuation<? super List<PublicationDB>> arg0) {
    final String _sql = "SELECT * FROM publicationDb";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<List<PublicationDB>>() {
      @Override
      @NonNull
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
          // Like the Flow version, no rows gives an empty list, and the order is not set by any
          // ORDER BY.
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
            final List<String> _tmpFrequency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrequency);
            }
            _tmpFrequency = __dataConverter.toList(_tmp);
            final List<String> _tmpSampleEditionIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSampleEditionIds);
            }
            _tmpSampleEditionIds = __dataConverter.toList(_tmp_1);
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
    }, arg0);
  }

  /**
   * Finds the edition whose id contains the given text and has the greatest releaseDate. LIKE with
   * % on both sides matches anywhere in the id. For example, code "AB" matches ids "AB1" and
   * "xABy".
   */
  @Override
  public Object getOtagoHeroViewEdition(final String code,
      final Continuation<? super EditionDB> arg1) {
    // releaseDate is read as a string, so DESC sorts it as text and the greatest value by text
    // comparison wins. SQLite's LIKE ignores ASCII case by default, and a % or _ inside code acts
    // as a wildcard rather than a literal.
    final String _sql = "SELECT * FROM editionDb WHERE id LIKE '%' || ? || '%' ORDER BY releaseDate DESC LIMIT 1";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // A null code makes '%' || NULL || '%' evaluate to NULL, and LIKE NULL matches no row, so the
    // result is null.
    if (code == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(code, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, true, _cancellationSignal, new Callable<EditionDB>() {
      @Override
      @Nullable
      public EditionDB call() throws Exception {
        // The read runs inside an explicit transaction that is marked successful once the row is
        // mapped, even when nothing matched. The inner finally closes the cursor and deals with
        // the statement before the outer finally ends the transaction.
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
              // Only the first row is used. That row carries the largest releaseDate by the ORDER
              // BY, and LIMIT 1 keeps no others.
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
    } ,arg1);
  }

  /**
   * Builds one entry per publication selected for the news stand, each with its full list of
   * editions, ordered by the publication's position. A publication without any edition row is
   * dropped by the inner join.
   */
  @Override
  public Object getOtagoSection(final Continuation<? super List<PublicationWithEditions>> arg0) {
    // GROUP BY code folds the joined rows to one per publication, so the edition columns on each
    // row come from just one of its editions. The full edition lists are loaded separately by
    // publication code.
    final String _sql = "SELECT * FROM editionDb INNER JOIN publicationDb ON code = publicationCode WHERE isSelectedForNewsStand = 1 GROUP BY code ORDER BY position ASC";
    final e0_2 _statement = e0_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, false, _cancellationSignal, new Callable<List<PublicationWithEditions>>() {
      @Override
      @NonNull
      public List<PublicationWithEditions> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(__db, _statement, true);
        try {
          final int _cursorIndexOfNAME = l1.b_2.b(_cursor, "name");
          // The publication code column is the key that ties each cursor row to its list of
          // editions in the map below.
          final int _cursorIndexOfCODE = l1.b_2.b(_cursor, "code");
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
          // Map from publication code to the list that will hold that publication's editions.
          // Empty lists are created first and filled in one later lookup, so every publication
          // shares a single edition query instead of one query per row.
          final b_2<String, ArrayList<EditionDB>> _collectionEditionDB = new b_2<String, ArrayList<EditionDB>>();
          // First pass over the cursor: collects every publication code as a key with an empty
          // list. A code seen twice keeps its first list, so lists are never replaced.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfCODE);
            if(_collectionEditionDB.getOrDefault(_tmpKey, null) == null) {
              _collectionEditionDB.put(_tmpKey, new ArrayList<EditionDB>());
            }
          }
          // Moves the cursor back before the first row so the second moveToNext loop starts again
          // at row one. Without this, the second loop would find the cursor already past the end
          // and return an empty result.
          _cursor.moveToPosition(-1);
          // Fills every list in the map with the editions whose publicationCode matches its key.
          // This must run after the first pass has created the keys, because rows are only added
          // to lists that already exist.
          __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_collectionEditionDB);
          final List<PublicationWithEditions> _result = new ArrayList<PublicationWithEditions>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PublicationWithEditions _item;
            final PublicationDB _tmpPublication;
            final boolean _tmp_1;
            // The publication is null only when every one of these columns is NULL on the row.
            // Otherwise the publication is built from the row even if some of its fields are NULL.
            _tmp_1 = _cursor.isNull(_cursorIndexOfNAME) && _cursor.isNull(_cursorIndexOfCODE) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSampleEditionIds) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfIsAutoDownload) && _cursor.isNull(_cursorIndexOfIsSelectedForNewsStand);
            if (_tmp_1) {
              _tmpPublication = null;
            } else {
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCODE)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCODE);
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
              final List<String> _tmpFrequency;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfFrequency)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfFrequency);
              }
              // List columns go through toList just as in getPublications, so an edition list and
              // a plain publication read give the same field values.
              _tmpFrequency = __dataConverter.toList(_tmp);
              final List<String> _tmpSampleEditionIds;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSampleEditionIds);
              }
              _tmpSampleEditionIds = __dataConverter.toList(_tmp_2);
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
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailable);
              _tmpIsAvailable = _tmp_3 != 0;
              final boolean _tmpIsAutoDownload;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
              _tmpIsAutoDownload = _tmp_4 != 0;
              final boolean _tmpIsSelectedForNewsStand;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
              _tmpIsSelectedForNewsStand = _tmp_5 != 0;
              _tmpPublication = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
            }
            final ArrayList<EditionDB> _tmpEditionDBCollection;
            final String _tmpKey_1;
            // The code is read again to find this row's edition list. A code missing from the map
            // gets a new empty list, so the entry's edition list is never null.
            _tmpKey_1 = _cursor.getString(_cursorIndexOfCODE);
            final ArrayList<EditionDB> _tmp_6 = _collectionEditionDB.getOrDefault(_tmpKey_1, null);
            if (_tmp_6 == null) {
              _tmpEditionDBCollection = new ArrayList<EditionDB>();
            } else {
              _tmpEditionDBCollection = _tmp_6;
            }
            // Each entry pairs the publication with the list the relationship fetch filled, the
            // same list object held in the map.
            _item = new PublicationWithEditions(_tmpPublication,_tmpEditionDBCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.k();
        }
      }
    },arg0);
  }

  /**
   * Returns one publication by code together with all of its editions, or null when no publication
   * has that code. Unlike getOtagoSection, a publication with no editions is still returned, with
   * an empty list.
   */
  @Override
  public Object getBackIssue(final String code,
      final Continuation<? super PublicationWithEditions> arg1) {
    final String _sql = "SELECT * FROM publicationDb WHERE code = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // A null code binds as NULL, matches no row, and leads to a null result.
    if (code == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(code, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a_2.v(__db, true, _cancellationSignal, new Callable<PublicationWithEditions>() {
      @Override
      @Nullable
      public PublicationWithEditions call() throws Exception {
        // The publication read and the edition fetch share one transaction, so both see the same
        // data. The transaction is marked successful after mapping, and it ends in the outer
        // finally after the cursor and statement are dealt with.
        __db.beginTransaction();
        try {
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
              final b_2<String, ArrayList<EditionDB>> _collectionEditionDB = new b_2<String, ArrayList<EditionDB>>();
              // Collects the code of each matching publication row as a key with an empty list,
              // before the editions are fetched.
              while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfCode);
                if(_collectionEditionDB.getOrDefault(_tmpKey, null) == null) {
                  _collectionEditionDB.put(_tmpKey, new ArrayList<EditionDB>());
                }
              }
              // Rewinds so moveToFirst below can map the first row again after the key-collecting
              // pass.
              _cursor.moveToPosition(-1);
              // Runs after the keys exist, so the fetched editions land in this publication's
              // list.
              __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_collectionEditionDB);
              final PublicationWithEditions _result;
              // Only the first row becomes the result. An empty cursor gives null.
              if (_cursor.moveToFirst()) {
                final PublicationDB _tmpPublication;
                final boolean _tmp_1;
                _tmp_1 = _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfSampleEditionIds) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfIapSubscriptionTermsUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfIsAutoDownload) && _cursor.isNull(_cursorIndexOfIsSelectedForNewsStand);
                if (_tmp_1) {
                  _tmpPublication = null;
                } else {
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
                  final List<String> _tmpFrequency;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfFrequency);
                  }
                  _tmpFrequency = __dataConverter.toList(_tmp);
                  final List<String> _tmpSampleEditionIds;
                  final String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfSampleEditionIds)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSampleEditionIds);
                  }
                  _tmpSampleEditionIds = __dataConverter.toList(_tmp_2);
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
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailable);
                  _tmpIsAvailable = _tmp_3 != 0;
                  final boolean _tmpIsAutoDownload;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsAutoDownload);
                  _tmpIsAutoDownload = _tmp_4 != 0;
                  final boolean _tmpIsSelectedForNewsStand;
                  final int _tmp_5;
                  _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelectedForNewsStand);
                  _tmpIsSelectedForNewsStand = _tmp_5 != 0;
                  _tmpPublication = new PublicationDB(_tmpCode,_tmpName,_tmpType,_tmpFrequency,_tmpSampleEditionIds,_tmpSection,_tmpPosition,_tmpKeywords,_tmpPhone,_tmpEmail,_tmpWebUrl,_tmpLogoUrl,_tmpCopyright,_tmpIapSubscriptionTermsUrl,_tmpIsAvailable,_tmpIsAutoDownload,_tmpIsSelectedForNewsStand);
                }
                final ArrayList<EditionDB> _tmpEditionDBCollection;
                final String _tmpKey_1;
                // A code absent from the map gets an empty list instead of null, so callers can
                // always iterate the editions.
                _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
                final ArrayList<EditionDB> _tmp_6 = _collectionEditionDB.getOrDefault(_tmpKey_1, null);
                if (_tmp_6 == null) {
                  _tmpEditionDBCollection = new ArrayList<EditionDB>();
                } else {
                  _tmpEditionDBCollection = _tmp_6;
                }
                _result = new PublicationWithEditions(_tmpPublication,_tmpEditionDBCollection);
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
    },arg1);
  }

  /**
   * Fills the lists already in _map with every edition whose publicationCode is one of the map's
   * keys. It only appends to existing lists and returns nothing, so callers must first put a list
   * under each code, as getOtagoSection and getBackIssue do.
   */
  private void __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(
      @NonNull final b_2<String, ArrayList<EditionDB>> _map) {
    // The edition query is built from the key set. An empty map returns at once with no query,
    // since an empty IN list has nothing to match.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of at most 999 keys, each fetched recursively.
    if (_map.size() > 999) {
      // Walks the map in batches of at most 999 entries, each handled by a recursive call. For
      // example, 2500 keys give batches of 999, 999 and 502, and each batch runs its own edition
      // query.
      final int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = _mapIndex;
      while (_tmpIndex < _limit) {
        // Each batch map is created with room for 999 entries, the most a single batch can hold.
        b_2<String, ArrayList<EditionDB>> _tmpMap = new b_2<String, ArrayList<EditionDB>>(999);
        int _tmpIndexInner = 0;
        // Stops at 999 entries or at the end of the outer map, whichever comes first. The shared
        // _tmpIndex carries on from where the previous batch stopped.
        while (_tmpIndexInner < 999 && _tmpIndex < _limit) {
          _tmpMap.put(_map.h(_tmpIndex), _map.j(_tmpIndex));
          _tmpIndexInner++;
          _tmpIndex++;
        }
        // Each batch has at most 999 keys, so the recursive call skips the batching branch and
        // runs the query directly.
        __fetchRelationshipEditionDBAscomSmediaNewsstandDbEditionDB(_tmpMap);
      }
      // Returns after the batches so the full-size query below never runs for a large map.
      return;
    }
    // The columns are listed explicitly in table order, which fixes their cursor positions from 0
    // for id to 18 for downloadTimestamp. The fixed indices below depend on this order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`publicationCode`,`name`,`version`,`coverUrl`,`description`,`hasInserts`,`isSpecialEdition`,`isSubscriptionContent`,`isFree`,`pageCount`,`fileSize`,`iapIosId`,`iapAndroidId`,`iapAmazonId`,`publicationDate`,`releaseDate`,`state`,`downloadTimestamp` FROM `EditionDB` WHERE `publicationCode` IN (");
    final int _inputSize = __mapKeySet.size();
    a_2.j(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key. For example, 3 codes give a statement with 3 arguments, bound in
    // key-set order from position 1.
    final int _argCount = 0 + _inputSize;
    final e0_2 _stmt = e0_2.e(_sql, _argCount);
    int _argIndex = 1;
    // Binds each code at the next position in the iteration order of the key set. A null key takes
    // the null branch, and publicationCode IN (NULL) matches no edition.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.e0(_item, _argIndex);
      }
      _argIndex++;
    }
    // The cursor is closed in the finally block even if building an edition throws, or if the
    // method returns early because the key column was not found.
    final Cursor _cursor = l1.c_2.b(__db, _stmt, false);
    try {
      // Finds the publicationCode column in the result. If that lookup yields -1, the method
      // returns and leaves every list as it was.
      final int _itemKeyIndex = l1.b_2.a(_cursor, "publicationCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are used because the SELECT above names its columns in this exact order.
      // Changing that column list without updating these numbers would read fields from the wrong
      // columns.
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
        // The row's publicationCode is the key used to find which list receives this edition.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<EditionDB> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        // Rows whose code has no list in the map are skipped. Every other row is mapped and
        // appended.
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
          // Editions are appended in cursor order. The query has no ORDER BY, so the order within
          // each publication's list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because the only converter this class uses is created in its own field,
   * not supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
