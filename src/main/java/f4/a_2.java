/*
 * Static forwarders that pass their arguments unchanged to Room. u always runs the callable in a
 * transaction. v lets the caller choose whether to use one and also passes a CancellationSignal. r
 * returns a Flow that reruns the callable when any of the named tables changes. j appends count
 * comma-separated ? placeholders, for example "?,?,?" for three.
 */
package f4;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Forwarders under the mangled name that the DAO code calls: androidx.room.CoroutinesRoom and StringUtil. */
public final class a_2 {
  private a_2() {
  }

  public static <R> Object u(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
    return CoroutinesRoom.execute(db, true, callable, continuation);
  }

  public static <R> Object v(RoomDatabase db, boolean inTransaction, CancellationSignal signal,
      Callable<R> callable, Continuation<? super R> continuation) {
    return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
  }

  /**
   * The flow's query runs outside a transaction.
   */
  public static <R> Flow<R> r(RoomDatabase db, String[] tableNames, Callable<R> callable) {
    return CoroutinesRoom.createFlow(db, false, tableNames, callable);
  }

  public static void j(StringBuilder builder, int count) {
    StringUtil.appendPlaceholders(builder, count);
  }
}
