package com.dorvinor.newsstand.viewModel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.digital.otago.R
import com.digital.otago.StandIn
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.reader.util.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Points the app at the stand-in server, as its start does, and empties the news-stand database the tests share. */
fun flavourTestApp(): Application {
    val app = ApplicationProvider.getApplicationContext<Application>()
    Constants.INSTANCE.setBASE_URL(app.getString(R.string.server_url))
    Constants.INSTANCE.setBASE_PUSH_NOTIFICATION_URL(app.getString(R.string.server_url))
    StandIn.start()
    runBlocking(Dispatchers.IO) { NewsStandDatabase.getInstance(app).clearAllTables() }
    return app
}

/** Runs the main looper until the job started on the view model's scope is done. */
fun Job.awaitOnMain() {
    repeat(400) {
        if (isCompleted) return
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }
    throw AssertionError("job still running")
}

/** Observes the LiveData and runs the main looper until it holds a value that matches. */
fun <T> LiveData<T>.awaitValue(matches: (T) -> Boolean = { true }): T {
    observeForever {}
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { if (matches(it)) return it }
        Thread.sleep(25)
    }
    throw AssertionError("no matching value, last: $value")
}
