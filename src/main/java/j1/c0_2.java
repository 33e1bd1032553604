/*
 * Runs block inside a Room transaction through withTransaction. The result, or the suspension
 * marker, comes back as Object, the way suspend functions return to Java.
 */
package j1;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Forwarder under the mangled name: androidx.room.RoomDatabaseKt.withTransaction. */
public final class c0_2 {
  private c0_2() {
  }

  public static <R> Object b(RoomDatabase db, Function1<? super Continuation<? super R>, ?> block,
      Continuation<? super R> continuation) {
    return RoomDatabaseKt.withTransaction(db, block, continuation);
  }
}
