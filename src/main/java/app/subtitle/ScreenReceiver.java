/*
 * Broadcast receiver reused for three targets, chosen by kind and paired with an untyped target
 * that each branch casts. Kind 0 closes the lock-screen activity once the user unlocks the device.
 * Kind 1 finishes a web view activity on a custom close action. Any other kind hands the broadcast
 * to a connectivity monitor.
 */
package app.subtitle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaltetro.english.LockScreenStudyActivity;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.lang.ref.WeakReference;

public final class ScreenReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ScreenReceiver(Object receiver, int kind) {
        super();
        this.kind = kind;
        this.target = receiver;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // A null intent yields a null action, which simply fails the comparison.
                if (ad.EqualityUtil.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.USER_PRESENT")) {
                    LockScreenStudyActivity lockScreenStudyActivity = (LockScreenStudyActivity) obj;
                    WeakReference weakReference = LockScreenStudyActivity.instanceRef;
                    lockScreenStudyActivity.closeLockScreen();
                }
                break;
            case 1:
                // This branch reads the intent directly, so it expects a non-null intent.
                if ("close action".equals(intent.getAction())) {
                    WebViewActivity webViewActivity = (WebViewActivity) obj;
                    webViewActivity.finish();
                }
                break;
            default:
                connectivity.ConnectivityMonitor connectivityMonitor = (connectivity.ConnectivityMonitor) obj;
                // The work goes to the monitor's executor together with this receiver and the
                // context, so it runs there rather than inside onReceive.
                connectivityMonitor.executor.execute(new connectivity.DispatchTask(this, context, 1));
                break;
        }
    }
}
