/*
 * Delivers an exception to a callback as an error code, message and details, with the mode
 * choosing the format; the exception must be non-null because every branch dereferences it.
 */
package app.subtitle;

import android.util.Log;

import com.jaltetro.english.MainActivity;

public final class ErrorReporter implements Runnable {
    public final int mode;
    public final Exception error;
    public final Callback result;

    public ErrorReporter(Callback callback, Exception exc, int i) {
        this.mode = i;
        this.result = callback;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Exception exc = this.error;
        Callback callback = this.result;
        switch (i) {
            case 0:
                String message = exc.getMessage();
                // Discovery errors pass the exception text as the message, with no details.
                callback.onError("discovery_failed", message, null);
                return;
            case 1:
                // Reads MainActivity's static state before reporting.
                byte[] sharedBytes = MainActivity.SQLITE_HEADER;
                // A fixed message is shown, and the exception text moves into the details slot.
                callback.onError("ASSET_COPY_FAILED", "内置语音资源解压失败", exc.getMessage());
                return;
            case 2:
            // Mode 2 and any unknown mode send the full stack trace as details.
            default:
                callback.onError("UNEXPECTED_ERROR", "Unexpected error", Log.getStackTraceString(exc));
                return;
        }
    }
}
