/*
 * Runs as a foreground service that watches screen and keyguard state so LockScreenNotifier can
 * react when the device locks. onCreate goes foreground and registers the notifier's receiver when
 * the lock-screen-study-v2 "enabled" preference is on, which is the default. It also attaches
 * displayListener and, once per instance, takes a partial wake lock and posts monitorRunnable.
 * onStartCommand stops the service as soon as that preference is off. onDestroy and onTaskRemoved
 * undo the notifier registration while holding the notifier's monitor, the same lock onCreate uses
 * when registering.
 */
package com.jaltetro.english;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import androidx.lifecycle.u_2;

import app.subtitle.DisplayChangeListener;
import app.subtitle.LockScreenNotifier;

import app.util2.QuickLookupNotifications;

import java.lang.ref.Reference;
import java.util.Objects;

public final class LockScreenStudyService extends Service {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PowerManager powerManager;
    public KeyguardManager keyguardManager;
    public DisplayManager displayManager;
    public PowerManager.WakeLock wakeLock;
    public static final int defaultFlags = 0;
    /**
     * interactive and keyguardLocked hold placeholder values until onCreate reads the real power
     * and keyguard state. monitorStarted makes that setup run at most once per instance and is
     * cleared first in onDestroy.
     */
    public boolean monitorStarted = false, displayListenerRegistered = false, interactive = true, keyguardLocked = false;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        LockScreenNotifier notifier = LockScreenNotifier.INSTANCE;
        notifier.init(this);

        this.powerManager = getSystemService(PowerManager.class);
        this.keyguardManager = getSystemService(KeyguardManager.class);
        this.displayManager = getSystemService(DisplayManager.class);
        getSystemService(NotificationManager.class).cancel(19540);
        Notification notification = QuickLookupNotifications.buildQuickLookupNotification(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(20812, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        } else {
            startForeground(20812, notification);
        }
        synchronized (notifier) {
            if (LockScreenNotifier.appContext.getSharedPreferences("lock-screen-study-v2", MODE_PRIVATE).getBoolean("enabled", true)) {
                notifier.registerReceiver();
            }
        }
        // Callbacks arrive on the main-thread handler, the same thread monitorRunnable is posted
        // to.
        this.displayManager.registerDisplayListener(displayListener, handler);
        displayListenerRegistered = true;
        if (!monitorStarted) {
            interactive = powerManager.isInteractive();
            keyguardLocked = keyguardManager.isKeyguardLocked();

            PowerManager.WakeLock lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getPackageName() + ":lockScreenStudyMonitor");
            // Not reference counted, so the single release in onDestroy frees it however many
            // times acquire was reached.
            lock.setReferenceCounted(false);
            lock.acquire();
            wakeLock = lock;
            monitorStarted = true;
            handler.post(monitorRunnable);
            // A device that is already off or locked at start is signalled now, tagged
            // "service-start", instead of waiting for the next change.
            if (!interactive || keyguardLocked) {
                notifier.onLockSignal("service-start");
            }
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        LockScreenNotifier notifier = LockScreenNotifier.INSTANCE;
        // With the preference off, stopSelfResult stops the service only if startId is the latest
        // start, and START_NOT_STICKY keeps the system from recreating it.
        if (!LockScreenNotifier.appContext.getSharedPreferences("lock-screen-study-v2", MODE_PRIVATE).getBoolean("enabled", true)) {
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        // Teardown runs in reverse of onCreate: monitor and wake lock first, then the display
        // listener, then the notifier state.
        monitorStarted = false;
        handler.removeCallbacks(monitorRunnable);
        PowerManager.WakeLock lock = wakeLock;
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
        wakeLock = null;
        if (displayListenerRegistered) {
            displayManager.unregisterDisplayListener(displayListener);
            displayListenerRegistered = false;
        }
        LockScreenNotifier notifier = LockScreenNotifier.INSTANCE;
        synchronized (notifier) {
            notifier.unregisterReceiver();
            LockScreenNotifier.showing = false;
            LockScreenNotifier.cancelNotification();
        }
        // STOP_FOREGROUND_DETACH leaves the notification on screen after the service stops being
        // in the foreground.
        stopForeground(STOP_FOREGROUND_DETACH);
        super.onDestroy();
        // The quick-lookup notification is posted again once the service is gone.
        QuickLookupNotifications.showQuickLookupNotification(this);
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        ComponentName componentName = rootIntent != null ? rootIntent.getComponent() : null;
        String className = componentName != null ? componentName.getClassName() : null;
        Log.i("LumoLockScreen", "task removed: " + className);
        // Only removal of the task whose root is MainActivity shuts lock-screen study down and
        // closes any live study screen; other removals are just logged.
        if (Objects.equals(className, MainActivity.class.getName())) {
            LockScreenNotifier notifier = LockScreenNotifier.INSTANCE;
            synchronized (notifier) {
                notifier.unregisterReceiver();
                LockScreenNotifier.showing = false;
                LockScreenNotifier.cancelNotification();
                Reference<LockScreenStudyActivity> ref = LockScreenStudyActivity.instanceRef;
                if (ref != null) {
                    LockScreenStudyActivity lockScreenStudyActivity = ref.get();
                    if (lockScreenStudyActivity != null) {
                        lockScreenStudyActivity.closeLockScreen();
                    }
                }
            }
            stopSelf();
        }
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Instance field initialisers run during construction, so displayListener and monitorRunnable
     * exist before onCreate uses them even though they are declared last.
     */
    public final DisplayChangeListener displayListener = new DisplayChangeListener(this, 0);

    public final u_2 monitorRunnable = new u_2(this, 6);
}
