/*
 * Lets a listener see rich content committed through an input connection before the wrapped
 * connection does. A true result from the listener ends the call, and any other result forwards
 * the unchanged content to the wrapped target. Every other call goes straight to the target
 * through InputConnectionWrapper.
 */
package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitContentConnection extends InputConnectionWrapper {

    /**
     * Gets committed content before the wrapped connection does.
     */
    public final OnCommitContentListener listener;

    public CommitContentConnection(InputConnection target, OnCommitContentListener listener) {
        // With mutable false, the target is fixed here and cannot be swapped later with setTarget.
        super(target, /* mutable = */ false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The content info is only wrapped from API 25 on.
        if (listener.onCommitContent(
                inputContentInfo == null || Build.VERSION.SDK_INT < 25
                        ? null
                        : InputContentInfoCompat.wrap(inputContentInfo),
                flags,
                opts
        )) {
            // The listener has handled the content, so the target never receives it.
            return true;
        }
        // The target gets the original, unwrapped info, even when the listener saw null.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
