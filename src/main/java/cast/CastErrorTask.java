/*
 * Answers readLearningRecords when the fixed record folders can't be read. With requestPermission
 * set and no folder pick pending, it asks the user to pick the record folder instead: the reply
 * waits in pendingResult for the picked tree (request 21317, read by ImportTask2 mode 0).
 * Otherwise, or when the picker can't open, the reply gets the permission error.
 */
package cast;

import android.content.Intent;

import app.subtitle.Callback;
import app.subtitle.PermissionDeniedException;
import app.subtitle.ReplyCallback;

import com.jaltetro.english.MainActivity;

public final class CastErrorTask implements Runnable {
    public final boolean requestPermission;
    public final MainActivity activity;
    public final Callback callback;
    public final PermissionDeniedException error;

    public CastErrorTask(boolean requestPermission, MainActivity activity, Callback callback, PermissionDeniedException error) {
        this.requestPermission = requestPermission;
        this.activity = activity;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        if (requestPermission && activity.directoryResult == null && activity.pendingResult == null) {
            activity.pendingResult = (ReplyCallback) callback;
            try {
                activity.startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE").addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION), 21317);
                return;
            } catch (Exception e) {
                activity.pendingResult = null;
            }
        }
        callback.error(error.code, error.message, error.details);
    }
}
