package j1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import n1.e_2;

/** EntityInsertionAdapter that hands its statement out as the mangled e_2 wrapper. */
public abstract class p_2<T> extends EntityInsertionAdapter<T> {
  public p_2(RoomDatabase database) {
    super(database);
  }

  public abstract void bind(e_2 statement, T entity);

  @Override
  protected final void bind(SupportSQLiteStatement statement, T entity) {
    bind(new e_2(statement), entity);
  }
}
