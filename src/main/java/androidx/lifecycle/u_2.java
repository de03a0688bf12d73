/*
 * The app's small runnables, merged into one class (target = the owner, kind = which one):
 * 5  lock-screen study screen: take the dimming lock view away, which restores the brightness;
 * 6  lock-screen study service: poll screen and keyguard state every second while the monitor
 *    runs, and signal the notifier when the device turns off or locks;
 * 7  cast service: every minute while it runs, stop the cast once the trial has ended, and leave
 *    the foreground when the cast server is gone;
 * 12 handler-scheduled future's cancellation listener: nothing to remove, no handler here.
 */
package androidx.lifecycle;

import android.app.Service;
import android.os.PowerManager;

import app.subtitle.LockScreenNotifier;
import app.subtitle.MediaCastServer;
import app.subtitle.OfflineLicenseVerifier;

import com.jaltetro.english.LockScreenStudyActivity;
import com.jaltetro.english.LockScreenStudyService;
import com.jaltetro.english.PersistentCastService;

public final class u_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((LockScreenStudyActivity) target).removeLockView();
                break;
            case 6: {
                LockScreenStudyService service = (LockScreenStudyService) target;
                if (!service.monitorStarted) {
                    return;
                }
                PowerManager powerManager = service.powerManager;
                boolean interactive = powerManager.isInteractive();
                boolean keyguardLocked = service.keyguardManager.isKeyguardLocked();
                boolean wasOpen = service.interactive && !service.keyguardLocked;
                service.interactive = interactive;
                service.keyguardLocked = keyguardLocked;
                if (wasOpen && (!interactive || keyguardLocked)) {
                    LockScreenNotifier.INSTANCE.onLockSignal("monitor");
                }
                service.handler.postDelayed(this, 1000L);
                break;
            }
            case 7: {
                PersistentCastService service = (PersistentCastService) target;
                if (!OfflineLicenseVerifier.INSTANCE.isTrialActive(service)) {
                    MediaCastServer.INSTANCE.stopCast(service, true);
                } else if (MediaCastServer.serverSocket == null || MediaCastServer.serverSocket.isClosed()) {
                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                    service.stopSelf();
                } else {
                    service.handler.postDelayed(this, 60000L);
                }
                break;
            }
            default:
                break;
        }
    }
}
