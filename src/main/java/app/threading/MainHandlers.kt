/*
 * Builds a Handler for a looper, preferring one whose messages are asynchronous, and wraps such a
 * handler for the main looper as a coroutine dispatcher.
 */
@file:JvmName("MainHandlers")

package app.threading

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as HandlerScheduler
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

// Built once for the main looper; stays null if creating it fails.
private val mainScheduler: HandlerScheduler? = runCatching {
  createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()

@SuppressLint("PrivateApi")
fun createMainHandler(looper: Looper): Handler {
  // From API 28 the static createAsync factory is looked up by reflection and invoked with a null
  // receiver.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
      .invoke(null, looper) as Handler
  }
  try {
    val handlerConstructor = Handler::class.java.getDeclaredConstructor(
      Looper::class.java,
      Handler.Callback::class.java,
      Boolean::class.javaPrimitiveType
    )
    // The final true asks for asynchronous messages, which a looper's synchronization barriers do
    // not hold back.
    return handlerConstructor.newInstance(looper, null, true)
  } catch (ignored: NoSuchMethodException) {
    // Constructor not available; use a plain handler.
  }
  // Reached below API 28 only when that constructor is absent, so messages stay synchronous.
  return Handler(looper)
}
