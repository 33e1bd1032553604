/*
 * Stores and reads four SQLite tables (ARTICLE_ARTICLE, PAGE_ARTICLE, PAGE_URL and TOC) through
 * Room, with one insert, one update and one delete-all path per table. Insert and update calls
 * pass the entity to a helper that is built once in the constructor. That work runs in a database
 * transaction inside a Callable, which is handed to a_2.u together with the Kotlin continuation.
 * Read methods build and bind their SELECT statement once, when they are called, and wrap the
 * cursor-to-entity mapping in LiveData from the invalidation tracker. The mapping then runs again
 * against that same bound statement whenever the watched table changes. Deleting across tables is
 * delegated to the interface's default clearAllData.
 */
package com.dorvinor.reader.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.dorvinor.reader.model.ArticleDB;
import com.dorvinor.reader.model.PageArticleDB;
import com.dorvinor.reader.model.PageUrlDB;
import com.dorvinor.reader.model.TocDB;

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
import java.util.concurrent.Callable;

import l1.b_2;
import l1.c_2;

import kotlin.coroutines.Continuation;

import n1.e_2;

import f4.a_2;

/**
 * Holds one database reference and twelve prebuilt statement helpers, all set in the constructor
 * and never reassigned. There are four insertion helpers, four update helpers and four delete
 * helpers, one of each kind per table, so each table's SQL is written in exactly one place.
 */
public final class ArticleDao_Impl implements ArticleDao {
  /**
   * Every method goes through this reference: transactions, cursor queries, the LiveData
   * invalidation tracker and the a_2.u and c0_2.b hand-offs all receive it, and each helper is
   * built with the same database.
   */
  private final RoomDatabase __db;

  /**
   * Insertion helpers, one per entity type. Each one pairs an INSERT OR IGNORE statement with a
   * bind that fills the ID first and the nullable text columns after it, in the column order the
   * SQL lists.
   */
  private final p_2<ArticleDB> __insertionAdapterOfArticleDB;

  private final p_2<PageArticleDB> __insertionAdapterOfPageArticleDB;

  private final p_2<PageUrlDB> __insertionAdapterOfPageUrlDB;

  private final p_2<TocDB> __insertionAdapterOfTocDB;

  /**
   * Update helpers, one per entity type. Each one's SQL rewrites every column of the row whose ID
   * matches, and its bind fills the same ID twice: at the first position for SET and at the last
   * position for WHERE.
   */
  private final o<ArticleDB> __updateAdapterOfArticleDB;

  private final o<PageArticleDB> __updateAdapterOfPageArticleDB;

  private final o<PageUrlDB> __updateAdapterOfPageUrlDB;

  private final o<TocDB> __updateAdapterOfTocDB;

  /**
   * Delete-all helpers, one per table. The clear methods take each statement with acquire before
   * the transaction and hand it back with release after the transaction ends.
   */
  private final j0_2 __preparedStmtOfClearArticles;

  private final j0_2 __preparedStmtOfClearPageArticles;

  private final j0_2 __preparedStmtOfClearPageUrls;

  private final j0_2 __preparedStmtOfClearTocs;

  /**
   * Only builds helpers here and runs no SQL, so creating the DAO costs nothing at the database
   * level. Every helper is given the same database that is stored in __db, so inserts, updates and
   * deletes all run on the connection that the read queries and transactions use.
   */
  public ArticleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleDB = new p_2<ArticleDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE makes SQLite skip, without raising an error, a row that would break a
        // uniqueness or key constraint on the table. Calling insert again with an existing row
        // therefore leaves the stored row as it was; the update adapter is the path that changes
        // stored values.
        return "INSERT OR IGNORE INTO `ARTICLE_ARTICLE` (`ID`,`HEADLINE1`,`HEADLINE2`,`BYLINE`,`CONTENT`,`ARTICLE_ID`,`PAGE_NO`,`CONTINUATION_TO`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final e_2 statement, final ArticleDB value) {
        // ID has no null branch, unlike the seven text fields after it, and U takes the position
        // first and the value second.
        statement.U(1, value.getId());
        // Each nullable field picks a branch. On null, B gets only the position; otherwise e0 gets
        // the value first and the position second, which is the reverse of U's argument order. For
        // example, headline2 null with byline "X" gives B(3) and then e0("X", 4).
        if (value.getHeadline1() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getHeadline1(), 2);
        }
        if (value.getHeadline2() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getHeadline2(), 3);
        }
        if (value.getByLine() == null) {
          statement.B(4);
        } else {
          statement.e0(value.getByLine(), 4);
        }
        if (value.getContent() == null) {
          statement.B(5);
        } else {
          statement.e0(value.getContent(), 5);
        }
        if (value.getArticleId() == null) {
          statement.B(6);
        } else {
          statement.e0(value.getArticleId(), 6);
        }
        if (value.getPageNo() == null) {
          statement.B(7);
        } else {
          statement.e0(value.getPageNo(), 7);
        }
        if (value.getContinuationTo() == null) {
          statement.B(8);
        } else {
          statement.e0(value.getContinuationTo(), 8);
        }
      }
    };
    this.__insertionAdapterOfPageArticleDB = new p_2<PageArticleDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Nine columns and nine placeholders. The bind below must fill positions 1 through 9 in
        // this column order, from ID through PAGE_HEIGHT.
        return "INSERT OR IGNORE INTO `PAGE_ARTICLE` (`ID`,`ARTICLE_ID`,`NAME`,`HEADLINE_BOX`,`PAGE_NO`,`CONTINUATION_TO`,`CONTINUATION_BOX`,`PAGE_WIDTH`,`PAGE_HEIGHT`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final e_2 statement, final PageArticleDB value) {
        statement.U(1, value.getId());
        if (value.getArticleId() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getArticleId(), 2);
        }
        if (value.getName() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getName(), 3);
        }
        if (value.getHeadlineBox() == null) {
          statement.B(4);
        } else {
          statement.e0(value.getHeadlineBox(), 4);
        }
        if (value.getPageNo() == null) {
          statement.B(5);
        } else {
          statement.e0(value.getPageNo(), 5);
        }
        if (value.getContinuationTo() == null) {
          statement.B(6);
        } else {
          statement.e0(value.getContinuationTo(), 6);
        }
        if (value.getContinuationBox() == null) {
          statement.B(7);
        } else {
          statement.e0(value.getContinuationBox(), 7);
        }
        if (value.getPageWidth() == null) {
          statement.B(8);
        } else {
          statement.e0(value.getPageWidth(), 8);
        }
        if (value.getPageHeight() == null) {
          statement.B(9);
        } else {
          statement.e0(value.getPageHeight(), 9);
        }
      }
    };
    this.__insertionAdapterOfPageUrlDB = new p_2<PageUrlDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Five columns for a link row. A row that would break a key or uniqueness constraint is
        // skipped silently, as with the other inserts.
        return "INSERT OR IGNORE INTO `PAGE_URL` (`ID`,`LINK_ID`,`TARGET`,`LINK_BOX`,`PAGE_NO`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final e_2 statement, final PageUrlDB value) {
        statement.U(1, value.getId());
        if (value.getLinkId() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getLinkId(), 2);
        }
        if (value.getTarget() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getTarget(), 3);
        }
        if (value.getLinkBox() == null) {
          statement.B(4);
        } else {
          statement.e0(value.getLinkBox(), 4);
        }
        if (value.getPageNo() == null) {
          statement.B(5);
        } else {
          statement.e0(value.getPageNo(), 5);
        }
      }
    };
    this.__insertionAdapterOfTocDB = new p_2<TocDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The smallest table, with three columns. The same OR IGNORE rule means a
        // table-of-contents row is never replaced by a repeated insert.
        return "INSERT OR IGNORE INTO `TOC` (`ID`,`SECTION_NAME`,`SECTION_START_PAGE_NO`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final e_2 statement, final TocDB value) {
        statement.U(1, value.getId());
        if (value.getSectionName() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getSectionName(), 2);
        }
        if (value.getSectionStartPageNo() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getSectionStartPageNo(), 3);
        }
      }
    };
    this.__updateAdapterOfArticleDB = new o<ArticleDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Nine placeholders for eight columns: positions 1 to 8 feed SET and position 9 feeds
        // WHERE. OR ABORT makes a constraint conflict fail this statement and undo its changes. An
        // ID that matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `ARTICLE_ARTICLE` SET `ID` = ?,`HEADLINE1` = ?,`HEADLINE2` = ?,`BYLINE` = ?,`CONTENT` = ?,`ARTICLE_ID` = ?,`PAGE_NO` = ?,`CONTINUATION_TO` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(@NonNull final e_2 statement, final ArticleDB value) {
        statement.U(1, value.getId());
        if (value.getHeadline1() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getHeadline1(), 2);
        }
        if (value.getHeadline2() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getHeadline2(), 3);
        }
        if (value.getByLine() == null) {
          statement.B(4);
        } else {
          statement.e0(value.getByLine(), 4);
        }
        if (value.getContent() == null) {
          statement.B(5);
        } else {
          statement.e0(value.getContent(), 5);
        }
        if (value.getArticleId() == null) {
          statement.B(6);
        } else {
          statement.e0(value.getArticleId(), 6);
        }
        if (value.getPageNo() == null) {
          statement.B(7);
        } else {
          statement.e0(value.getPageNo(), 7);
        }
        if (value.getContinuationTo() == null) {
          statement.B(8);
        } else {
          statement.e0(value.getContinuationTo(), 8);
        }
        // The WHERE key comes from the same getId as position 1. A row with id 42 therefore runs
        // as SET ID = 42 ... WHERE ID = 42. This helper can rewrite every other column but cannot
        // move a row to a new ID.
        statement.U(9, value.getId());
      }
    };
    this.__updateAdapterOfPageArticleDB = new o<PageArticleDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Ten placeholders: nine SET values, then the WHERE ID at position 10.
        return "UPDATE OR ABORT `PAGE_ARTICLE` SET `ID` = ?,`ARTICLE_ID` = ?,`NAME` = ?,`HEADLINE_BOX` = ?,`PAGE_NO` = ?,`CONTINUATION_TO` = ?,`CONTINUATION_BOX` = ?,`PAGE_WIDTH` = ?,`PAGE_HEIGHT` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(@NonNull final e_2 statement, final PageArticleDB value) {
        statement.U(1, value.getId());
        if (value.getArticleId() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getArticleId(), 2);
        }
        if (value.getName() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getName(), 3);
        }
        if (value.getHeadlineBox() == null) {
          statement.B(4);
        } else {
          statement.e0(value.getHeadlineBox(), 4);
        }
        if (value.getPageNo() == null) {
          statement.B(5);
        } else {
          statement.e0(value.getPageNo(), 5);
        }
        if (value.getContinuationTo() == null) {
          statement.B(6);
        } else {
          statement.e0(value.getContinuationTo(), 6);
        }
        if (value.getContinuationBox() == null) {
          statement.B(7);
        } else {
          statement.e0(value.getContinuationBox(), 7);
        }
        if (value.getPageWidth() == null) {
          statement.B(8);
        } else {
          statement.e0(value.getPageWidth(), 8);
        }
        if (value.getPageHeight() == null) {
          statement.B(9);
        } else {
          statement.e0(value.getPageHeight(), 9);
        }
        // Position 10 repeats getId, so the matched row keeps its ID while the eight other columns
        // are overwritten, including with null for any field that is null in the object.
        statement.U(10, value.getId());
      }
    };
    this.__updateAdapterOfPageUrlDB = new o<PageUrlDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Six placeholders: five SET values and the WHERE ID at 6. Null fields in the object
        // overwrite stored values with the B-path binding rather than leaving them untouched.
        return "UPDATE OR ABORT `PAGE_URL` SET `ID` = ?,`LINK_ID` = ?,`TARGET` = ?,`LINK_BOX` = ?,`PAGE_NO` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(@NonNull final e_2 statement, final PageUrlDB value) {
        statement.U(1, value.getId());
        if (value.getLinkId() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getLinkId(), 2);
        }
        if (value.getTarget() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getTarget(), 3);
        }
        if (value.getLinkBox() == null) {
          statement.B(4);
        } else {
          statement.e0(value.getLinkBox(), 4);
        }
        if (value.getPageNo() == null) {
          statement.B(5);
        } else {
          statement.e0(value.getPageNo(), 5);
        }
        // Matches the row by the same ID written at position 1.
        statement.U(6, value.getId());
      }
    };
    this.__updateAdapterOfTocDB = new o<TocDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Four placeholders: ID, SECTION_NAME and SECTION_START_PAGE_NO for SET, and the WHERE ID
        // at 4.
        return "UPDATE OR ABORT `TOC` SET `ID` = ?,`SECTION_NAME` = ?,`SECTION_START_PAGE_NO` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(@NonNull final e_2 statement, final TocDB value) {
        statement.U(1, value.getId());
        if (value.getSectionName() == null) {
          statement.B(2);
        } else {
          statement.e0(value.getSectionName(), 2);
        }
        if (value.getSectionStartPageNo() == null) {
          statement.B(3);
        } else {
          statement.e0(value.getSectionStartPageNo(), 3);
        }
        // Uses the same getId as position 1, so the ID cannot change through this update.
        statement.U(4, value.getId());
      }
    };
    // None of the four DELETE statements has a WHERE clause or a placeholder. Each one empties its
    // whole table, and nothing needs to be bound before it runs.
    this.__preparedStmtOfClearArticles = new j0_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ARTICLE_ARTICLE";
        return _query;
      }
    };
    this.__preparedStmtOfClearPageArticles = new j0_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PAGE_ARTICLE";
        return _query;
      }
    };
    this.__preparedStmtOfClearPageUrls = new j0_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PAGE_URL";
        return _query;
      }
    };
    this.__preparedStmtOfClearTocs = new j0_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TOC";
        return _query;
      }
    };
  }

  /**
   * No column in these queries needs a type converter, so the list is empty. Collections.emptyList
   * is immutable, so a caller cannot add to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object clearAllData(final Continuation<? super Unit> arg0) {
    // Runs the interface's default clearing logic inside one database transaction
    return c0_2.b(__db, (__cont) -> ArticleDao.DefaultImpls.clearAllData(this, __cont), arg0);
  }

  /**
   * Takes the statement before the transaction opens. Inside the try it runs w and marks success;
   * the finally ends the transaction and then releases the statement. If w throws,
   * setTransactionSuccessful is skipped, so endTransaction rolls the delete back, and the
   * statement is still released.
   */
  @Override
  public Object clearArticles(final Continuation<? super Integer> $completion) {
    return a_2.u(__db, new Callable<Integer>() {
      @Override
      public Integer call() {
        final e_2 _stmt = __preparedStmtOfClearArticles.acquire();
        __db.beginTransaction();
        try {
          // The Integer that w yields is returned as the value of the suspend call.
          final Integer _result = _stmt.w();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearArticles.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Follows the same acquire, transaction, release order as clearArticles, but for PAGE_ARTICLE
   * only. Rows in the other three tables are not touched.
   */
  @Override
  public Object clearPageArticles(final Continuation<? super Integer> $completion) {
    return a_2.u(__db, new Callable<Integer>() {
      @Override
      public Integer call() {
        final e_2 _stmt = __preparedStmtOfClearPageArticles.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.w();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearPageArticles.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties PAGE_URL in its own transaction. LiveData from getPageUrls or getURLByPage is tied to
   * this table and is refreshed after the delete.
   */
  @Override
  public Object clearPageUrls(final Continuation<? super Integer> $completion) {
    return a_2.u(__db, new Callable<Integer>() {
      @Override
      public Integer call() {
        final e_2 _stmt = __preparedStmtOfClearPageUrls.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.w();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearPageUrls.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties TOC using the same pattern. Because the statement is released in finally, it is
   * released even if the delete fails.
   */
  @Override
  public Object clearTocs(final Continuation<? super Integer> $completion) {
    return a_2.u(__db, new Callable<Integer>() {
      @Override
      public Integer call() {
        final e_2 _stmt = __preparedStmtOfClearTocs.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.w();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTocs.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The statement is built and bound once, when this method is called, and not on each emission.
   * The Callable reruns whenever ARTICLE_ARTICLE changes and reuses that bound statement, so each
   * LiveData stays tied to the id it was created with.
   */
  @Override
  public LiveData<ArticleDB> getArticleByArticleId(final String id) {
    final String _sql = "SELECT * FROM ARTICLE_ARTICLE WHERE ARTICLE_ID = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    // A null id is sent to the B path and any other value to e0 at position 1. No check rejects a
    // null id before the query runs.
    if (id == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(id, _argIndex);
    }
    // The table array is what the invalidation tracker watches. A query that reads another table
    // would need that table's name here, or its changes would not refresh the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ARTICLE_ARTICLE"}, new Callable<ArticleDB>() {
      @Override
      public ArticleDB call() {
        // The cursor is closed in finally, so it is closed on both the empty and the mapped path,
        // even if reading a column throws.
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          // Each int below is used only as the column index passed to Cursor getters. All eight
          // are computed before any row is read, keyed by the column names in the table.
          final int _cursorIndexOfId = b_2.b(_cursor, "ID");
          final int _cursorIndexOfHeadline1 = b_2.b(_cursor, "HEADLINE1");
          final int _cursorIndexOfHeadline2 = b_2.b(_cursor, "HEADLINE2");
          final int _cursorIndexOfByLine = b_2.b(_cursor, "BYLINE");
          final int _cursorIndexOfContent = b_2.b(_cursor, "CONTENT");
          final int _cursorIndexOfArticleId = b_2.b(_cursor, "ARTICLE_ID");
          final int _cursorIndexOfPageNo = b_2.b(_cursor, "PAGE_NO");
          final int _cursorIndexOfContinuationTo = b_2.b(_cursor, "CONTINUATION_TO");
          final ArticleDB _result;
          // An empty result makes moveToFirst return false, so the LiveData value is null. When
          // several rows share the ARTICLE_ID, only the first is mapped, and with no ORDER BY,
          // SQLite decides which row comes first.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // ID is read with getInt and no null check. Every text column first checks isNull, so
            // an SQL NULL becomes a Java null in the entity.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpHeadline1;
            if (_cursor.isNull(_cursorIndexOfHeadline1)) {
              _tmpHeadline1 = null;
            } else {
              _tmpHeadline1 = _cursor.getString(_cursorIndexOfHeadline1);
            }
            final String _tmpHeadline2;
            if (_cursor.isNull(_cursorIndexOfHeadline2)) {
              _tmpHeadline2 = null;
            } else {
              _tmpHeadline2 = _cursor.getString(_cursorIndexOfHeadline2);
            }
            final String _tmpByLine;
            if (_cursor.isNull(_cursorIndexOfByLine)) {
              _tmpByLine = null;
            } else {
              _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpPageNo;
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            }
            final String _tmpContinuationTo;
            if (_cursor.isNull(_cursorIndexOfContinuationTo)) {
              _tmpContinuationTo = null;
            } else {
              _tmpContinuationTo = _cursor.getString(_cursorIndexOfContinuationTo);
            }
            // The arguments must follow the ArticleDB constructor order: ID, both headlines,
            // byline, content, article id, page number, continuation.
            _result = new ArticleDB(_tmpId,_tmpHeadline1,_tmpHeadline2,_tmpByLine,_tmpContent,_tmpArticleId,_tmpPageNo,_tmpContinuationTo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the garbage collector reclaims this Callable. It is the only place k is called
      // on the statement, so the bound statement is kept as long as the LiveData keeps its
      // Callable.
      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Returns every article row. No arguments are bound, so the statement is created with a count of
   * 0.
   */
  @Override
  public LiveData<List<ArticleDB>> getArticles() {
    final String _sql = "SELECT * FROM ARTICLE_ARTICLE";
    final e0_2 _statement = e0_2.e(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ARTICLE_ARTICLE"}, new Callable<List<ArticleDB>>() {
      @Override
      public List<ArticleDB> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "ID");
          final int _cursorIndexOfHeadline1 = b_2.b(_cursor, "HEADLINE1");
          final int _cursorIndexOfHeadline2 = b_2.b(_cursor, "HEADLINE2");
          final int _cursorIndexOfByLine = b_2.b(_cursor, "BYLINE");
          final int _cursorIndexOfContent = b_2.b(_cursor, "CONTENT");
          final int _cursorIndexOfArticleId = b_2.b(_cursor, "ARTICLE_ID");
          final int _cursorIndexOfPageNo = b_2.b(_cursor, "PAGE_NO");
          final int _cursorIndexOfContinuationTo = b_2.b(_cursor, "CONTINUATION_TO");
          // The list is sized to the cursor's row count. An empty table yields an empty list
          // rather than null, unlike the single-row queries.
          final List<ArticleDB> _result = new ArrayList<ArticleDB>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // the loop ends when it returns false.
          while (_cursor.moveToNext()) {
            final ArticleDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpHeadline1;
            if (_cursor.isNull(_cursorIndexOfHeadline1)) {
              _tmpHeadline1 = null;
            } else {
              _tmpHeadline1 = _cursor.getString(_cursorIndexOfHeadline1);
            }
            final String _tmpHeadline2;
            if (_cursor.isNull(_cursorIndexOfHeadline2)) {
              _tmpHeadline2 = null;
            } else {
              _tmpHeadline2 = _cursor.getString(_cursorIndexOfHeadline2);
            }
            final String _tmpByLine;
            if (_cursor.isNull(_cursorIndexOfByLine)) {
              _tmpByLine = null;
            } else {
              _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpPageNo;
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            }
            final String _tmpContinuationTo;
            if (_cursor.isNull(_cursorIndexOfContinuationTo)) {
              _tmpContinuationTo = null;
            } else {
              _tmpContinuationTo = _cursor.getString(_cursorIndexOfContinuationTo);
            }
            // Each row becomes one ArticleDB in cursor order. No rows are filtered or merged, so
            // duplicates in the table appear as duplicates in the list.
            _item = new ArticleDB(_tmpId,_tmpHeadline1,_tmpHeadline2,_tmpByLine,_tmpContent,_tmpArticleId,_tmpPageNo,_tmpContinuationTo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Looks up a page-layout row by its ARTICLE_ID. It watches PAGE_ARTICLE only, so edits to
   * ARTICLE_ARTICLE do not rerun it.
   */
  @Override
  public LiveData<PageArticleDB> getPageArticleByArticleId(final String id) {
    final String _sql = "SELECT * FROM PAGE_ARTICLE WHERE ARTICLE_ID = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(id, _argIndex);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"PAGE_ARTICLE"}, new Callable<PageArticleDB>() {
      @Override
      public PageArticleDB call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "ID");
          final int _cursorIndexOfArticleId = b_2.b(_cursor, "ARTICLE_ID");
          final int _cursorIndexOfName = b_2.b(_cursor, "NAME");
          final int _cursorIndexOfHeadlineBox = b_2.b(_cursor, "HEADLINE_BOX");
          final int _cursorIndexOfPageNo = b_2.b(_cursor, "PAGE_NO");
          final int _cursorIndexOfContinuationTo = b_2.b(_cursor, "CONTINUATION_TO");
          final int _cursorIndexOfContinuationBox = b_2.b(_cursor, "CONTINUATION_BOX");
          final int _cursorIndexOfPageWidth = b_2.b(_cursor, "PAGE_WIDTH");
          final int _cursorIndexOfPageHeight = b_2.b(_cursor, "PAGE_HEIGHT");
          final PageArticleDB _result;
          // As with the article lookup, no match yields null and several matches yield only the
          // first row SQLite returns.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHeadlineBox;
            if (_cursor.isNull(_cursorIndexOfHeadlineBox)) {
              _tmpHeadlineBox = null;
            } else {
              _tmpHeadlineBox = _cursor.getString(_cursorIndexOfHeadlineBox);
            }
            final String _tmpPageNo;
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            }
            final String _tmpContinuationTo;
            if (_cursor.isNull(_cursorIndexOfContinuationTo)) {
              _tmpContinuationTo = null;
            } else {
              _tmpContinuationTo = _cursor.getString(_cursorIndexOfContinuationTo);
            }
            final String _tmpContinuationBox;
            if (_cursor.isNull(_cursorIndexOfContinuationBox)) {
              _tmpContinuationBox = null;
            } else {
              _tmpContinuationBox = _cursor.getString(_cursorIndexOfContinuationBox);
            }
            final String _tmpPageWidth;
            if (_cursor.isNull(_cursorIndexOfPageWidth)) {
              _tmpPageWidth = null;
            } else {
              _tmpPageWidth = _cursor.getString(_cursorIndexOfPageWidth);
            }
            final String _tmpPageHeight;
            if (_cursor.isNull(_cursorIndexOfPageHeight)) {
              _tmpPageHeight = null;
            } else {
              _tmpPageHeight = _cursor.getString(_cursorIndexOfPageHeight);
            }
            // The order is ID, article id, name, headline box, page number, continuation target,
            // continuation box, width and height. All except ID are nullable strings.
            _result = new PageArticleDB(_tmpId,_tmpArticleId,_tmpName,_tmpHeadlineBox,_tmpPageNo,_tmpContinuationTo,_tmpContinuationBox,_tmpPageWidth,_tmpPageHeight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * pageNo is a Java int, so it is bound with U at position 1 with no null branch. The same
   * PAGE_NO column is read back below with getString.
   */
  @Override
  public LiveData<List<PageArticleDB>> getPageArticleByPage(final int pageNo) {
    final String _sql = "SELECT * FROM PAGE_ARTICLE WHERE PAGE_NO = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    _statement.U(_argIndex, pageNo);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PAGE_ARTICLE"}, new Callable<List<PageArticleDB>>() {
      @Override
      public List<PageArticleDB> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "ID");
          final int _cursorIndexOfArticleId = b_2.b(_cursor, "ARTICLE_ID");
          final int _cursorIndexOfName = b_2.b(_cursor, "NAME");
          final int _cursorIndexOfHeadlineBox = b_2.b(_cursor, "HEADLINE_BOX");
          final int _cursorIndexOfPageNo = b_2.b(_cursor, "PAGE_NO");
          final int _cursorIndexOfContinuationTo = b_2.b(_cursor, "CONTINUATION_TO");
          final int _cursorIndexOfContinuationBox = b_2.b(_cursor, "CONTINUATION_BOX");
          final int _cursorIndexOfPageWidth = b_2.b(_cursor, "PAGE_WIDTH");
          final int _cursorIndexOfPageHeight = b_2.b(_cursor, "PAGE_HEIGHT");
          // One list entry per matching row. A page with no rows gives an empty list, and the
          // LiveData recomputes it when PAGE_ARTICLE changes.
          final List<PageArticleDB> _result = new ArrayList<PageArticleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PageArticleDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHeadlineBox;
            if (_cursor.isNull(_cursorIndexOfHeadlineBox)) {
              _tmpHeadlineBox = null;
            } else {
              _tmpHeadlineBox = _cursor.getString(_cursorIndexOfHeadlineBox);
            }
            final String _tmpPageNo;
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            }
            final String _tmpContinuationTo;
            if (_cursor.isNull(_cursorIndexOfContinuationTo)) {
              _tmpContinuationTo = null;
            } else {
              _tmpContinuationTo = _cursor.getString(_cursorIndexOfContinuationTo);
            }
            final String _tmpContinuationBox;
            if (_cursor.isNull(_cursorIndexOfContinuationBox)) {
              _tmpContinuationBox = null;
            } else {
              _tmpContinuationBox = _cursor.getString(_cursorIndexOfContinuationBox);
            }
            final String _tmpPageWidth;
            if (_cursor.isNull(_cursorIndexOfPageWidth)) {
              _tmpPageWidth = null;
            } else {
              _tmpPageWidth = _cursor.getString(_cursorIndexOfPageWidth);
            }
            final String _tmpPageHeight;
            if (_cursor.isNull(_cursorIndexOfPageHeight)) {
              _tmpPageHeight = null;
            } else {
              _tmpPageHeight = _cursor.getString(_cursorIndexOfPageHeight);
            }
            _item = new PageArticleDB(_tmpId,_tmpArticleId,_tmpName,_tmpHeadlineBox,_tmpPageNo,_tmpContinuationTo,_tmpContinuationBox,_tmpPageWidth,_tmpPageHeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Reads the whole PAGE_ARTICLE table with no filter and no ordering. The row order is whatever
   * SQLite returns.
   */
  @Override
  public LiveData<List<PageArticleDB>> getPageArticles() {
    final String _sql = "SELECT * FROM PAGE_ARTICLE";
    final e0_2 _statement = e0_2.e(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PAGE_ARTICLE"}, new Callable<List<PageArticleDB>>() {
      @Override
      public List<PageArticleDB> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "ID");
          final int _cursorIndexOfArticleId = b_2.b(_cursor, "ARTICLE_ID");
          final int _cursorIndexOfName = b_2.b(_cursor, "NAME");
          final int _cursorIndexOfHeadlineBox = b_2.b(_cursor, "HEADLINE_BOX");
          final int _cursorIndexOfPageNo = b_2.b(_cursor, "PAGE_NO");
          final int _cursorIndexOfContinuationTo = b_2.b(_cursor, "CONTINUATION_TO");
          final int _cursorIndexOfContinuationBox = b_2.b(_cursor, "CONTINUATION_BOX");
          final int _cursorIndexOfPageWidth = b_2.b(_cursor, "PAGE_WIDTH");
          final int _cursorIndexOfPageHeight = b_2.b(_cursor, "PAGE_HEIGHT");
          // An empty table yields an empty list. The nine column indexes above are resolved once
          // per rerun, not once per row.
          final List<PageArticleDB> _result = new ArrayList<PageArticleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PageArticleDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHeadlineBox;
            if (_cursor.isNull(_cursorIndexOfHeadlineBox)) {
              _tmpHeadlineBox = null;
            } else {
              _tmpHeadlineBox = _cursor.getString(_cursorIndexOfHeadlineBox);
            }
            final String _tmpPageNo;
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            }
            final String _tmpContinuationTo;
            if (_cursor.isNull(_cursorIndexOfContinuationTo)) {
              _tmpContinuationTo = null;
            } else {
              _tmpContinuationTo = _cursor.getString(_cursorIndexOfContinuationTo);
            }
            final String _tmpContinuationBox;
            if (_cursor.isNull(_cursorIndexOfContinuationBox)) {
              _tmpContinuationBox = null;
            } else {
              _tmpContinuationBox = _cursor.getString(_cursorIndexOfContinuationBox);
            }
            final String _tmpPageWidth;
            if (_cursor.isNull(_cursorIndexOfPageWidth)) {
              _tmpPageWidth = null;
            } else {
              _tmpPageWidth = _cursor.getString(_cursorIndexOfPageWidth);
            }
            final String _tmpPageHeight;
            if (_cursor.isNull(_cursorIndexOfPageHeight)) {
              _tmpPageHeight = null;
            } else {
              _tmpPageHeight = _cursor.getString(_cursorIndexOfPageHeight);
            }
            _item = new PageArticleDB(_tmpId,_tmpArticleId,_tmpName,_tmpHeadlineBox,_tmpPageNo,_tmpContinuationTo,_tmpContinuationBox,_tmpPageWidth,_tmpPageHeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Reads every link row. The LiveData reruns when PAGE_URL changes, including after clearPageUrls
   * empties it.
   */
  @Override
  public LiveData<List<PageUrlDB>> getPageUrls() {
    final String _sql = "SELECT * FROM PAGE_URL";
    final e0_2 _statement = e0_2.e(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PAGE_URL"}, new Callable<List<PageUrlDB>>() {
      @Override
      public List<PageUrlDB> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "ID");
          final int _cursorIndexOfLinkId = b_2.b(_cursor, "LINK_ID");
          final int _cursorIndexOfTarget = b_2.b(_cursor, "TARGET");
          final int _cursorIndexOfLinkBox = b_2.b(_cursor, "LINK_BOX");
          final int _cursorIndexOfPageNo = b_2.b(_cursor, "PAGE_NO");
          // Capacity comes from getCount. The list is built fresh on each rerun and is not shared
          // between emissions.
          final List<PageUrlDB> _result = new ArrayList<PageUrlDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PageUrlDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            final String _tmpLinkBox;
            if (_cursor.isNull(_cursorIndexOfLinkBox)) {
              _tmpLinkBox = null;
            } else {
              _tmpLinkBox = _cursor.getString(_cursorIndexOfLinkBox);
            }
            final String _tmpPageNo;
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            }
            // Constructor order is ID, link id, target, link box, page number; the last four may
            // be null.
            _item = new PageUrlDB(_tmpId,_tmpLinkId,_tmpTarget,_tmpLinkBox,_tmpPageNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Finds the article whose CONTINUATION_TO equals id, which is the row that links onward to the
   * given one. If row A holds CONTINUATION_TO "B", then getParentArticle("B") yields A.
   */
  @Override
  public LiveData<ArticleDB> getParentArticle(final String id) {
    final String _sql = "SELECT * FROM ARTICLE_ARTICLE WHERE CONTINUATION_TO = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(id, _argIndex);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ARTICLE_ARTICLE"}, new Callable<ArticleDB>() {
      @Override
      public ArticleDB call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "ID");
          final int _cursorIndexOfHeadline1 = b_2.b(_cursor, "HEADLINE1");
          final int _cursorIndexOfHeadline2 = b_2.b(_cursor, "HEADLINE2");
          final int _cursorIndexOfByLine = b_2.b(_cursor, "BYLINE");
          final int _cursorIndexOfContent = b_2.b(_cursor, "CONTENT");
          final int _cursorIndexOfArticleId = b_2.b(_cursor, "ARTICLE_ID");
          final int _cursorIndexOfPageNo = b_2.b(_cursor, "PAGE_NO");
          final int _cursorIndexOfContinuationTo = b_2.b(_cursor, "CONTINUATION_TO");
          final ArticleDB _result;
          // No linking row gives null. If several rows point at the same id, only the first one
          // SQLite returns is mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpHeadline1;
            if (_cursor.isNull(_cursorIndexOfHeadline1)) {
              _tmpHeadline1 = null;
            } else {
              _tmpHeadline1 = _cursor.getString(_cursorIndexOfHeadline1);
            }
            final String _tmpHeadline2;
            if (_cursor.isNull(_cursorIndexOfHeadline2)) {
              _tmpHeadline2 = null;
            } else {
              _tmpHeadline2 = _cursor.getString(_cursorIndexOfHeadline2);
            }
            final String _tmpByLine;
            if (_cursor.isNull(_cursorIndexOfByLine)) {
              _tmpByLine = null;
            } else {
              _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpPageNo;
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            }
            final String _tmpContinuationTo;
            if (_cursor.isNull(_cursorIndexOfContinuationTo)) {
              _tmpContinuationTo = null;
            } else {
              _tmpContinuationTo = _cursor.getString(_cursorIndexOfContinuationTo);
            }
            _result = new ArticleDB(_tmpId,_tmpHeadline1,_tmpHeadline2,_tmpByLine,_tmpContent,_tmpArticleId,_tmpPageNo,_tmpContinuationTo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Reads every table-of-contents row, with no ORDER BY, so the order of sections is not
   * guaranteed by this query.
   */
  @Override
  public LiveData<List<TocDB>> getTocs() {
    final String _sql = "SELECT * FROM TOC";
    final e0_2 _statement = e0_2.e(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TOC"}, new Callable<List<TocDB>>() {
      @Override
      public List<TocDB> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "ID");
          final int _cursorIndexOfSectionName = b_2.b(_cursor, "SECTION_NAME");
          final int _cursorIndexOfSectionStartPageNo = b_2.b(_cursor, "SECTION_START_PAGE_NO");
          // An empty TOC table yields an empty list, not null.
          final List<TocDB> _result = new ArrayList<TocDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TocDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final String _tmpSectionStartPageNo;
            if (_cursor.isNull(_cursorIndexOfSectionStartPageNo)) {
              _tmpSectionStartPageNo = null;
            } else {
              _tmpSectionStartPageNo = _cursor.getString(_cursorIndexOfSectionStartPageNo);
            }
            // SECTION_START_PAGE_NO is kept as a nullable string, exactly as the cursor returns
            // it.
            _item = new TocDB(_tmpId,_tmpSectionName,_tmpSectionStartPageNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Binds pageNo with U at position 1 and watches PAGE_URL only. Each call returns its own
   * LiveData fixed to that page number.
   */
  @Override
  public LiveData<List<PageUrlDB>> getURLByPage(final int pageNo) {
    final String _sql = "SELECT * FROM PAGE_URL WHERE PAGE_NO = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    _statement.U(_argIndex, pageNo);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PAGE_URL"}, new Callable<List<PageUrlDB>>() {
      @Override
      public List<PageUrlDB> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "ID");
          final int _cursorIndexOfLinkId = b_2.b(_cursor, "LINK_ID");
          final int _cursorIndexOfTarget = b_2.b(_cursor, "TARGET");
          final int _cursorIndexOfLinkBox = b_2.b(_cursor, "LINK_BOX");
          final int _cursorIndexOfPageNo = b_2.b(_cursor, "PAGE_NO");
          // Rows are mapped in cursor order into a list sized to the row count. No matching links
          // yield an empty list.
          final List<PageUrlDB> _result = new ArrayList<PageUrlDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PageUrlDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
            }
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            final String _tmpLinkBox;
            if (_cursor.isNull(_cursorIndexOfLinkBox)) {
              _tmpLinkBox = null;
            } else {
              _tmpLinkBox = _cursor.getString(_cursorIndexOfLinkBox);
            }
            final String _tmpPageNo;
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            }
            _item = new PageUrlDB(_tmpId,_tmpLinkId,_tmpTarget,_tmpLinkBox,_tmpPageNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Runs the OR IGNORE insert inside a transaction and returns Unit either way. A caller cannot
   * tell from the result whether the row was stored or skipped as a duplicate.
   */
  @Override
  public Object insertArticleInfo(final ArticleDB articleDB, final Continuation<? super Unit> $completion) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // If insert throws, the success mark below is skipped, so endTransaction in finally
          // rolls the transaction back.
          __insertionAdapterOfArticleDB.insert(articleDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same transaction wrapping as insertArticleInfo, for one PAGE_ARTICLE row.
   */
  @Override
  public Object insertPageArticleInfo(final PageArticleDB pageArticleDB,
      final Continuation<? super Unit> $completion) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPageArticleDB.insert(pageArticleDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Stores one PAGE_URL row. Because of OR IGNORE, a conflicting row is skipped without an error.
   */
  @Override
  public Object insertPageUrlInfo(final PageUrlDB pageUrlDB, final Continuation<? super Unit> $completion) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPageUrlDB.insert(pageUrlDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Stores one TOC row. Watchers of getTocs rerun only if the insert changes the table.
   */
  @Override
  public Object insertTocInfo(final TocDB tocDB, final Continuation<? super Unit> $completion) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTocDB.insert(tocDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Passes the entity to the update helper inside a transaction. An ID with no matching row
   * changes nothing and still returns Unit. A constraint conflict makes the call throw, and
   * endTransaction then rolls back.
   */
  @Override
  public Object updateArticleInfo(final ArticleDB articleDB, final Continuation<? super Unit> $completion) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfArticleDB.handle(articleDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites all nine columns of the matching PAGE_ARTICLE row. Null fields overwrite stored
   * values.
   */
  @Override
  public Object updatePageArticleInfo(final PageArticleDB pageArticleDB,
      final Continuation<? super Unit> $completion) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfPageArticleDB.handle(pageArticleDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the PAGE_URL row with the same ID in its own transaction, separate from any other
   * call.
   */
  @Override
  public Object updatePageUrlInfo(final PageUrlDB pageUrlDB, final Continuation<? super Unit> $completion) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfPageUrlDB.handle(pageUrlDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites SECTION_NAME and SECTION_START_PAGE_NO of the TOC row whose ID matches. The ID itself
   * stays unchanged.
   */
  @Override
  public Object updateTocInfo(final TocDB tocDB, final Continuation<? super Unit> $completion) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfTocDB.handle(tocDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
