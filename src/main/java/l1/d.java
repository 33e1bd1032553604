/*
 * Lets schema checks compare a table as expected with the table as found. The public constructor
 * builds the expected one from column descriptions. a reads the actual one from an open database.
 * Equality, hashing and text all come from the wrapped TableInfo.
 */
package l1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** androidx.room.util.TableInfo under the mangled name that the schema checks use. */
public final class d {
  private final TableInfo info;

  public d(String name, Map<String, a_2> columns, Set<TableInfo.ForeignKey> foreignKeys,
      Set<TableInfo.Index> indices) {
    // Each wrapper becomes Room's Column under the same key, so TableInfo sees the column map it
    // expects.
    final Map<String, TableInfo.Column> real = new HashMap<>();
    for (Map.Entry<String, a_2> e : columns.entrySet()) {
      real.put(e.getKey(), e.getValue().column);
    }
    info = new TableInfo(name, real, foreignKeys, indices);
  }

  private d(TableInfo info) {
    this.info = info;
  }

  public static d a(SupportSQLiteDatabase db, String name) {
    return new d(TableInfo.read(db, name));
  }

  @Override
  public boolean equals(Object o) {
    // A match requires name, columns, foreign keys and indices to be equal by TableInfo's own
    // equals.
    return o instanceof d && info.equals(((d) o).info);
  }

  @Override
  public int hashCode() {
    return info.hashCode();
  }

  @Override
  public String toString() {
    return info.toString();
  }

  /** TableInfo.Column. */
  public static final class a_2 {
    /**
     * Package-private so the outer constructor can unwrap it.
     */
    final TableInfo.Column column;

    public a_2(String name, String type, boolean notNull, int primaryKeyPosition,
        String defaultValue, int createdFrom) {
      column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
  }
}
