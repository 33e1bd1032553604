package l1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Forwarder under the mangled name that the DAO code calls: androidx.room.util.CursorUtil. */
public final class b_2 {
  private b_2() {
  }

  public static int b(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }

  public static int a(Cursor cursor, String name) {
    return CursorUtil.getColumnIndex(cursor, name);
  }
}
