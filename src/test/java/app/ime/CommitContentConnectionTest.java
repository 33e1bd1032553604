/*
 * Checks that content committed through a CommitContentConnection goes to its handler with the
 * same URI, and that commitContent reports the content as consumed.
 */
package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommitContentConnectionTest {
    @Test
    public void handlerTakesCommittedContentFirst() {
        Uri image = Uri.parse("content://images/1");
        List<InputContentInfoCompat> taken = new ArrayList<>();
        // A real BaseInputConnection over an EditText serves as the connection being wrapped.
        BaseInputConnection target = new BaseInputConnection(new EditText(ApplicationProvider.getApplicationContext()), true);
        // The handler records every InputContentInfoCompat it receives.
        CommitContentConnection connection = new CommitContentConnection(target, (info, flags, opts) -> taken.add(info));

        // A framework InputContentInfo with a PNG description, no flags and no options.
        boolean consumed = connection.commitContent(
                new InputContentInfo(image, new ClipDescription("image", new String[]{"image/png"})), 0, null);

        assertTrue(consumed);
        // The compat object the handler got exposes the URI that was committed.
        assertEquals(image, taken.get(0).getContentUri());
    }
}
