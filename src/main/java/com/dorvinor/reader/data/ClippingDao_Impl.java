/*
 * Room's implementation of ClippingDao over the ClippingDB table. The constructor prepares the
 * insert, delete, update and clear statements once. Each write method runs one of them inside a
 * database transaction, in a Callable handed to a_2.u with the caller's continuation. getClippings
 * returns LiveData whose query reruns when the invalidation tracker reports a change to
 * ClippingDB, so writes made here refresh observers. Articles pass through ClippingConverter as
 * JSON text in both directions.
 */
package com.dorvinor.reader.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import com.dorvinor.reader.model.ArticleDB;
import com.dorvinor.reader.model.ClippingDB;

import f4.a_2;

import j1.e0_2;
import j1.j0_2;
import j1.o;
import j1.p_2;

import n1.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClippingDao_Impl implements ClippingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClippingDB> __insertionAdapterOfClippingDB;

  private final EntityDeletionOrUpdateAdapter<ClippingDB> __deletionAdapterOfClippingDB;

  private final EntityDeletionOrUpdateAdapter<ClippingDB> __updateAdapterOfClippingDB;

  private final j0_2 __preparedStmtOfClearClippings;

  /**
   * One converter shared by the insert and update adapters and the query, turning the article to
   * and from JSON.
   */
  private final ClippingConverter clippingConverter = new ClippingConverter();

  public ClippingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClippingDB = new p_2<ClippingDB>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new clipping goes in without an explicit
        // ClippingID; OR IGNORE skips a row that would break a constraint, such as an id already
        // present, instead of failing.
        return "INSERT OR IGNORE INTO `ClippingDB` (`ClippingID`,`EditionID`,`PageNo`,`Coordinates`,`ThumbnailPath`,`Article`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final e_2 statement,
          final ClippingDB entity) {
        // Parameters follow the column order of the INSERT: id, edition, page, coordinates string,
        // thumbnail path, article JSON.
        statement.U(1, entity.getId());
        if (entity.getEditionId() == null) {
          statement.B(2);
        } else {
          statement.e0(entity.getEditionId(), 2);
        }
        statement.U(3, entity.getPageNo());
        if (entity.getRectF() == null) {
          statement.B(4);
        } else {
          statement.e0(entity.getRectF(), 4);
        }
        if (entity.getThumbnailPath() == null) {
          statement.B(5);
        } else {
          statement.e0(entity.getThumbnailPath(), 5);
        }
        // The article is stored as Gson JSON text from ClippingConverter; a null article is
        // written as the text null.
        final String _tmp = clippingConverter.fromArticleDB(entity.getArticle());
        if (_tmp == null) {
          statement.B(6);
        } else {
          statement.e0(_tmp, 6);
        }
      }
    };
    this.__deletionAdapterOfClippingDB = new o<ClippingDB>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by ClippingID alone; the other fields of the passed clipping are
        // ignored.
        return "DELETE FROM `ClippingDB` WHERE `ClippingID` = ?";
      }

      @Override
      public void bind(final e_2 statement,
          final ClippingDB entity) {
        statement.U(1, entity.getId());
      }
    };
    this.__updateAdapterOfClippingDB = new o<ClippingDB>(__db) {
      @Override
      public String createQuery() {
        // The id fills both the SET list and, as the seventh parameter, the WHERE clause; a
        // clipping whose id matches no row changes nothing, and OR ABORT turns a constraint
        // failure into an exception.
        return "UPDATE OR ABORT `ClippingDB` SET `ClippingID` = ?,`EditionID` = ?,`PageNo` = ?,`Coordinates` = ?,`ThumbnailPath` = ?,`Article` = ? WHERE `ClippingID` = ?";
      }

      @Override
      public void bind(final e_2 statement,
          final ClippingDB entity) {
        statement.U(1, entity.getId());
        if (entity.getEditionId() == null) {
          statement.B(2);
        } else {
          statement.e0(entity.getEditionId(), 2);
        }
        statement.U(3, entity.getPageNo());
        if (entity.getRectF() == null) {
          statement.B(4);
        } else {
          statement.e0(entity.getRectF(), 4);
        }
        if (entity.getThumbnailPath() == null) {
          statement.B(5);
        } else {
          statement.e0(entity.getThumbnailPath(), 5);
        }
        final String _tmp = clippingConverter.fromArticleDB(entity.getArticle());
        if (_tmp == null) {
          statement.B(6);
        } else {
          statement.e0(_tmp, 6);
        }
        // Seventh parameter: the WHERE id, the same value as the first.
        statement.U(7, entity.getId());
      }
    };
    this.__preparedStmtOfClearClippings = new j0_2(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so clippingDB names the ClippingDB table; the clippings
        // of every edition are removed.
        final String _query = "DELETE FROM clippingDB";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converter is created directly in this class rather than supplied through
    // the builder.
    return Collections.emptyList();
  }

  @Override
  public Object insertClipping(final ClippingDB clippingDB, final Continuation<? super Unit> arg2) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
        // finally commits in that case and rolls back otherwise.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClippingDB.insert(clippingDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  @Override
  public Object deleteClipping(final ClippingDB clippingDB, final Continuation<? super Unit> arg2) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle deletes the row whose id matches; an unknown id deletes nothing.
          __deletionAdapterOfClippingDB.handle(clippingDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  @Override
  public Object updateClipping(final ClippingDB clippingDB, final Continuation<? super Unit> arg2) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Same transaction pattern as insert: a constraint error from OR ABORT skips
          // setTransactionSuccessful, so the update is rolled back.
          __updateAdapterOfClippingDB.handle(clippingDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  @Override
  public Object clearClippings(final Continuation<? super Unit> arg0) {
    return a_2.u(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it can be reused even when the delete throws.
        final e_2 _stmt = __preparedStmtOfClearClippings.acquire();
        __db.beginTransaction();
        try {
          _stmt.w();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearClippings.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public LiveData<List<ClippingDB>> getClippings(final String editionID) {
    // editionID matches the EditionID column because SQLite column names ignore case.
    final String _sql = "SELECT * FROM ClippingDB WHERE editionID = ?";
    final e0_2 _statement = e0_2.e(_sql, 1);
    int _argIndex = 1;
    if (editionID == null) {
      _statement.B(_argIndex);
    } else {
      _statement.e0(editionID, _argIndex);
    }
    // The Callable runs on each refresh; listing ClippingDB lets the tracker rerun it after any
    // change to that table, including writes made through this DAO.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ClippingDB"}, new Callable<List<ClippingDB>>() {
      @Override
      public List<ClippingDB> call() {
        final Cursor _cursor = l1.c_2.b(__db, _statement, false);
        try {
          // Columns are looked up by name once per run, and a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ClippingID");
          final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "EditionID");
          final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
          final int _cursorIndexOfRectF = CursorUtil.getColumnIndexOrThrow(_cursor, "Coordinates");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailPath");
          final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "Article");
          // Capacity comes from the row count; an edition with no clippings gives an empty list,
          // not null.
          final List<ClippingDB> _result = new ArrayList<ClippingDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEditionId;
            if (_cursor.isNull(_cursorIndexOfEditionId)) {
              _tmpEditionId = null;
            } else {
              _tmpEditionId = _cursor.getString(_cursorIndexOfEditionId);
            }
            final int _tmpPageNo;
            _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
            final String _tmpRectF;
            if (_cursor.isNull(_cursorIndexOfRectF)) {
              _tmpRectF = null;
            } else {
              _tmpRectF = _cursor.getString(_cursorIndexOfRectF);
            }
            final String _tmpThumbnailPath;
            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
              _tmpThumbnailPath = null;
            } else {
              _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            }
            final ArticleDB _tmpArticle;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfArticle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfArticle);
            }
            // toArticleDB also runs on a NULL column, where Gson gives a null article, and on the
            // text null written for a null article, which parses to null as well.
            _tmpArticle = clippingConverter.toArticleDB(_tmp);
            _result.add(new ClippingDB(_tmpId, _tmpEditionId, _tmpPageNo, _tmpRectF, _tmpThumbnailPath, _tmpArticle));
          }
          return _result;
        } finally {
          // Closed in finally so an exception from a lookup or the converter does not leak the
          // cursor.
          _cursor.close();
        }
      }

      // The bound statement is shared by every rerun, so it is only let go when the Callable
      // itself is finalized.
      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }
}
