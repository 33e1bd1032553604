package j1;

import androidx.room.RoomSQLiteQuery;

/**
 * The query under the mangled names that the DAO code uses: a thin wrapper over RoomSQLiteQuery.
 * e acquires, k releases; e0 and u take the value before the index.
 */
public final class e0_2 {
  public final RoomSQLiteQuery query;

  private e0_2(RoomSQLiteQuery query) {
    this.query = query;
  }

  public static e0_2 e(String sql, int argumentCount) {
    return new e0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  public void k() {
    query.release();
  }

  public void U(int index, long value) {
    query.bindLong(index, value);
  }

  public void B(int index) {
    query.bindNull(index);
  }

  public void e0(String value, int index) {
    query.bindString(index, value);
  }

  public void u(double value, int index) {
    query.bindDouble(index, value);
  }
}
