/*
 * The receiver LockScreenNotifier registers for screen-off and user-present: screen-off is a lock
 * signal that opens the lock-screen study notification, user-present (unlock) re-arms it and
 * closes the study screen.
 */
package app.subtitle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class LockScreenReceiver extends BroadcastReceiver {
    public LockScreenReceiver(int kind) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            LockScreenNotifier.INSTANCE.onLockSignal("screen-off");
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            LockScreenNotifier.INSTANCE.onUnlocked("user-present");
        }
    }
}
