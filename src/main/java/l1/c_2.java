package l1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import j1.e0_2;

/** Forwarder under the mangled name that the DAO code calls: androidx.room.util.DBUtil. */
public final class c_2 {
  private c_2() {
  }

  public static Cursor b(RoomDatabase db, e0_2 query, boolean maybeCopy) {
    return DBUtil.query(db, query.query, maybeCopy, null);
  }

  public static void a(SupportSQLiteDatabase db) {
    DBUtil.dropFtsSyncTriggers(db);
  }
}
