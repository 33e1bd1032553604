package com.dorvinor.reader.data;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * First value a Room LiveData delivers: Room computes it on its own executor and posts it to the
 * main looper, which is idled here until the value is there.
 */
final class LiveDataTesting {
    static <T> T firstValue(LiveData<T> liveData) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        liveData.observeForever(observer);
        long deadline = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
        liveData.removeObserver(observer);
        if (value.get() == null) {
            throw new AssertionError("no value from LiveData");
        }
        return value.get();
    }

    private LiveDataTesting() {}
}
