/*
 * Touch listener for the lock-screen study activity that treats every new press as user activity.
 */
package app.subtitle;

import android.view.MotionEvent;
import android.view.View;

import com.jaltetro.english.LockScreenStudyActivity;

import java.lang.ref.WeakReference;

public final class LockScreenTouchListener implements View.OnTouchListener {
    public final LockScreenStudyActivity activity;

    public LockScreenTouchListener(LockScreenStudyActivity lockScreenStudyActivity) {
        this.activity = lockScreenStudyActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        WeakReference weakReference = LockScreenStudyActivity.instanceRef;
        // Acts only on action 0, MotionEvent.ACTION_DOWN, so a gesture removes the lock view and
        // resets the idle timer once rather than on every move.
        if (event.getActionMasked() == 0) {
            LockScreenStudyActivity lockScreenStudyActivity = this.activity;
            lockScreenStudyActivity.removeLockView();
            lockScreenStudyActivity.resetIdleTimer();
        }
        // Always returns true, which consumes every event, so the touched view's own touch
        // handling never runs.
        return true;
    }
}
