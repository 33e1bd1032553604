package j1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import n1.e_2;

/** SharedSQLiteStatement that hands its statement out as the mangled e_2 wrapper. */
public abstract class j0_2 extends SharedSQLiteStatement {
  public j0_2(RoomDatabase database) {
    super(database);
  }

  @Override
  public e_2 acquire() {
    return new e_2(super.acquire());
  }

  @Override
  public void release(SupportSQLiteStatement statement) {
    super.release(statement instanceof e_2 ? ((e_2) statement).delegate : statement);
  }
}
