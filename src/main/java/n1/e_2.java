/*
 * Wraps a SupportSQLiteStatement and forwards every call to it unchanged. The short names give the
 * DAO code binding and execution: U binds a long, B binds null, e0 a string and u a double, and w
 * runs the statement and returns the number of rows changed. The interface methods forward the
 * same way, so the wrapper can stand wherever a plain statement is expected.
 */
package n1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The statement under the mangled names that the DAO code binds with: a thin wrapper over
 * androidx.sqlite's SupportSQLiteStatement. e0 and u take the value before the index.
 */
public final class e_2 implements SupportSQLiteStatement {
  /**
   * Public so that j0_2 can unwrap the statement before handing it back to SharedSQLiteStatement
   * on release.
   */
  public final SupportSQLiteStatement delegate;

  public e_2(SupportSQLiteStatement delegate) {
    this.delegate = delegate;
  }

  public void U(int index, long value) {
    delegate.bindLong(index, value);
  }

  public void B(int index) {
    delegate.bindNull(index);
  }

  /**
   * Note the argument order: the value comes first and the index second, the reverse of
   * bindString.
   */
  public void e0(String value, int index) {
    delegate.bindString(index, value);
  }

  public void u(double value, int index) {
    delegate.bindDouble(index, value);
  }

  /**
   * Same as executeUpdateDelete: it returns the count of rows that the UPDATE or DELETE touched.
   */
  public int w() {
    return delegate.executeUpdateDelete();
  }

  @Override
  public void execute() {
    delegate.execute();
  }

  @Override
  public int executeUpdateDelete() {
    return delegate.executeUpdateDelete();
  }

  @Override
  public long executeInsert() {
    return delegate.executeInsert();
  }

  @Override
  public long simpleQueryForLong() {
    return delegate.simpleQueryForLong();
  }

  @Override
  public String simpleQueryForString() {
    return delegate.simpleQueryForString();
  }

  @Override
  public void bindNull(int index) {
    delegate.bindNull(index);
  }

  @Override
  public void bindLong(int index, long value) {
    delegate.bindLong(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    delegate.bindDouble(index, value);
  }

  @Override
  public void bindString(int index, String value) {
    delegate.bindString(index, value);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    delegate.bindBlob(index, value);
  }

  @Override
  public void clearBindings() {
    delegate.clearBindings();
  }

  @Override
  public void close() throws java.io.IOException {
    // Closing the wrapper closes the wrapped statement.
    delegate.close();
  }
}
