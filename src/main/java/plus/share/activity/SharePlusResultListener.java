/*
 * Answers a share activity's result once: for the matching request code it passes
 * SharePlusPendingIntent.a to the pending callback and reports the result as handled.
 */
package plus.share.activity;

import android.content.Intent;

import app.subtitle.Callback;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import java.util.concurrent.atomic.AtomicBoolean;

import plugin.ActivityResultHandler;

public final class SharePlusResultListener implements ActivityResultHandler {
    public Callback pendingResult;
    public AtomicBoolean handled;

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the share request is handled here.
        if (requestCode != 22643) {
            return false;
        }

        String result = SharePlusPendingIntent.a;
        // compareAndSet lets only the first matching result reach the callback; later matching
        // calls still return true but do nothing. Clearing pendingResult afterwards drops the
        // reference to the callback.
        if (this.handled.compareAndSet(false, true)) {
            Callback callback = this.pendingResult;
            if (callback != null) {
                callback.onSuccess(result);
                this.pendingResult = null;
            }
        }
        return true;
    }
}
