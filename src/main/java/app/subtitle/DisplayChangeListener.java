/*
 * One DisplayListener class serves two roles, chosen by kind. Kind 0 belongs to
 * LockScreenStudyService: a change on display 0 while the device is non-interactive becomes a lock
 * signal for LockScreenNotifier, and added or removed displays are ignored. Any other kind clears
 * the display and metrics held by an s.DisplayCache, under its lock, on every add, change or
 * remove, so the next reader rebuilds them.
 */
package app.subtitle;

import android.hardware.display.DisplayManager;
import android.os.PowerManager;
import android.util.Log;

import com.jaltetro.english.LockScreenStudyService;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int kind;
    public final Object target;

    public DisplayChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Unused no-op helpers. They take no part in the listener callbacks.
     */
    private final void ignoreDisplayA(int displayId) {
    }

    private final void ignoreDisplayB(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Any display change invalidates the cached display data.
                s.DisplayCache cache = (s.DisplayCache) this.target;
                // Both cached fields are cleared together under the cache lock, so readers that
                // take the same lock never see one field cleared and the other stale.
                synchronized (cache.lock) {
                    cache.cachedDisplay = null;
                    cache.cachedMetrics = null;
                }
                break;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        switch (this.kind) {
            case 0:
                // Only display 0 is watched, and changes on any other display are ignored.
                if (displayId == 0) {
                    PowerManager powerManager = ((LockScreenStudyService) this.target).powerManager;
                    // The service must have set powerManager before display events arrive,
                    // otherwise this call fails.
                    if (powerManager == null) {
                        ad.EqualityUtil.throwUninitializedProperty("powerManager");
                        throw null;
                    }
                    boolean interactive = powerManager.isInteractive();
                    Log.d("DemoLockScreen", "display changed: interactive=" + interactive);
                    // Only the non-interactive case raises a lock signal. LockScreenNotifier then
                    // drops it if a notification is already showing or the last one opened less
                    // than a second ago.
                    if (!interactive) {
                        LockScreenNotifier.INSTANCE.onLockSignal("display-listener");
                    }
                }
                break;
            default:
                s.DisplayCache cache = (s.DisplayCache) this.target;
                synchronized (cache.lock) {
                    cache.cachedDisplay = null;
                    cache.cachedMetrics = null;
                }
                break;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
        switch (this.kind) {
            case 0:
                break;
            default:
                s.DisplayCache cache = (s.DisplayCache) this.target;
                synchronized (cache.lock) {
                    cache.cachedDisplay = null;
                    cache.cachedMetrics = null;
                }
                break;
        }
    }
}
