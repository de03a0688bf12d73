/*
 * Touch listener of the lock screen's black idle overlay: a touch on it takes the overlay away,
 * which restores the brightness, and restarts the idle timer, as a key press does. The touch goes
 * no further.
 */
package app.subtitle;

import android.view.MotionEvent;
import android.view.View;

import com.jaltetro.english.LockScreenStudyActivity;

public final class OverlayTouchListener implements View.OnTouchListener {
    public final LockScreenStudyActivity activity;

    public OverlayTouchListener(LockScreenStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activity.removeLockView();
            activity.resetIdleTimer();
        }
        return true;
    }
}
