/*
 * Checks that a Handler from MainHandlers.createMainHandler marks the messages it sends as
 * asynchronous, so a sync barrier on the looper does not hold them back.
 */
package app.threading;

import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHandlersTest {
    @Test
    public void mainHandlerSendsAsynchronousMessages() {
        Handler handler = MainHandlers.createMainHandler(Looper.getMainLooper());
        Message message = Message.obtain(handler, () -> { });

        handler.sendMessage(message);

        assertTrue(message.isAsynchronous());
    }
}
