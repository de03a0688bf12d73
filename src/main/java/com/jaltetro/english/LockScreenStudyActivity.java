/*
 * Shows a study screen over the keyguard that stays open only while OfflineLicenseVerifier reports
 * an active trial, and tracks how long the user has been idle. onCreate stores b.b in the ea.c_2
 * cache under ENGINE_CACHE_ID, and j reads it back from the same key. A static weak reference lets
 * LockScreenStudyService reach the live instance and close it. Touch and key input restart a
 * 30-second idle timer on the main-thread handler, while pause and destroy cancel it. Every
 * removal of lockView restores the window brightness saved at creation.
 */
package com.jaltetro.english;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.u_2;

import app.bridge.PluginHandler;

import app.subtitle.NotificationSupport;

import app.subtitle.MediaScreenUtils;
import app.subtitle.MembershipManager;
import app.subtitle.OfflineLicenseVerifier;
import app.subtitle.ScreenReceiver;

import g7.a_2;

import gd.h_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import l0.e_2;

import ob.d_2;

import pb.c_2;

import plugins.PluginRegistrant;

import app.camera.DispatchTask;

import w2.p_2;

public final class LockScreenStudyActivity extends d_2 {
    private static final String ENGINE_CACHE_ID = "jaltetro-lock-screen-study-engine";
    private static final String CHANNEL = "com.jaltetro.english/lock-screen-study";
    /**
     * Delay before idleRunnable runs after the last counted input; resetIdleTimer restarts the
     * full 30 seconds on every call.
     */
    private static final long IDLE_TIMEOUT_MS = 30_000L;

    /**
     * Static but weak, so holding it does not keep a destroyed activity in memory. onDestroy
     * clears it only when it still points at that instance, and LockScreenStudyService reads it to
     * close the screen.
     */
    public static WeakReference<LockScreenStudyActivity> instanceRef;

    public final ScreenReceiver userPresentReceiver = new ScreenReceiver(this, 0);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final u_2 restoreRunnable = new u_2(this, 5);
    public final DispatchTask idleRunnable = new DispatchTask(this, 11);
    public View lockView;
    /**
     * Brightness that removeLockView restores. It starts as BRIGHTNESS_OVERRIDE_NONE, which means
     * follow the system setting, and onCreate replaces it with the window's value.
     */
    public float originalBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    public p_2 flutterChannel;
    /**
     * Set after the receiver is registered and cleared after it is unregistered, so onDestroy
     * never unregisters twice, which Android rejects with an exception.
     */
    public boolean receiverRegistered;

    @Override
    public final String g() {
        return "lockScreenStudyMain";
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Screens whose smallest width is below 600dp are locked to portrait; wider screens keep
        // any orientation.
        if (getResources().getConfiguration().smallestScreenWidthDp < 600) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        int sdk = Build.VERSION.SDK_INT;
        // From API 27 the lock-screen display is requested through MediaScreenUtils; the window
        // flag below is added on every version as well.
        if (sdk >= Build.VERSION_CODES.O_MR1) {
            MediaScreenUtils.showOverLockScreen(this);
            MediaScreenUtils.disableTurnScreenOn(this);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        super.onCreate(bundle);
        // Captured once here; any later brightness change is undone back to this value.
        originalBrightness = getWindow().getAttributes().screenBrightness;
        // Cached under ENGINE_CACHE_ID so j can return the same object from ea.c_2 when the base
        // class asks for it.
        c_2 engine = this.b.b;
        if (engine != null) {
            ea.c_2.a().b(ENGINE_CACHE_ID, engine);
        }
        getSystemService(NotificationManager.class).cancel(19539);
        instanceRef = new WeakReference<>(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            NotificationSupport.registerReceiverCompat(this, userPresentReceiver, filter);
        } else {
            registerReceiver(userPresentReceiver, filter);
        }
        receiverRegistered = true;
        // Zero animation resources suppress the opening transition; finish and closeLockScreen do
        // the same on exit.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without an active trial the screen closes at once and returns before restoreRunnable
        // runs or the idle timer is scheduled.
        if (!OfflineLicenseVerifier.INSTANCE.isTrialActive(this)) {
            closeLockScreen();
            return;
        }
        restoreRunnable.run();
        resetIdleTimer();
    }

    @Override
    public final void onPause() {
        // Both pending callbacks are dropped so nothing runs while the activity is not in front;
        // onResume schedules them again.
        handler.removeCallbacks(restoreRunnable);
        handler.removeCallbacks(idleRunnable);
        removeLockView();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacks(restoreRunnable);
        handler.removeCallbacks(idleRunnable);
        removeLockView();
        Reference<LockScreenStudyActivity> ref = instanceRef;
        // A newer instance may already have replaced the reference, and clearing it only when it
        // is this one keeps that newer reference intact.
        if ((ref != null ? ref.get() : null) == this) {
            instanceRef = null;
        }
        if (receiverRegistered) {
            unregisterReceiver(userPresentReceiver);
            receiverRegistered = false;
        }
        p_2 channel = flutterChannel;
        if (channel != null) {
            // Passing null to l undoes the PluginHandler that c installed on the same channel.
            channel.l(null);
        }
        flutterChannel = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A new intent checks the trial again, because a reused activity does not pass through
        // onCreate.
        if (!OfflineLicenseVerifier.INSTANCE.isTrialActive(this)) {
            closeLockScreen();
            return;
        }
        removeLockView();
        resetIdleTimer();
        c_2 engine = this.b.b;
        // Each link, b.b, its b and that object's f, can be null; the refresh call is then skipped
        // instead of throwing.
        if (engine != null) {
            a_2 executor = engine.b;
            if (executor != null) {
                e_2 messenger = (e_2) executor.f;
                if (messenger != null) {
                    new p_2(messenger, CHANNEL).h("refreshLockScreenStudy", null, null);
                }
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Touches restart the idle timer only while lockView is absent, and a cancelled gesture
        // never counts.
        if (lockView == null && event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
            resetIdleTimer();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only key down counts, so one press restarts the timer once rather than twice; it also
        // removes lockView first.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            removeLockView();
            resetIdleTimer();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final c_2 j(d_2 host) {
        // Returns whatever onCreate stored under ENGINE_CACHE_ID, or null if nothing was cached.
        return (c_2) ea.c_2.a().a.get(ENGINE_CACHE_ID);
    }

    @Override
    public final void c(c_2 engine) {
        if (!b.g) {
            PluginRegistrant.registerWith(engine);
        }
        p_2 channel = new p_2((e_2) engine.b.f, CHANNEL);
        channel.l(new PluginHandler(this, 9));
        // Kept in a field so onDestroy can reach this channel again.
        flutterChannel = channel;
    }

    public final void closeLockScreen() {
        // isFinishing prevents a second finish when a close is requested again.
        if (!isFinishing()) {
            finishAndRemoveTask();
        }
        overridePendingTransition(0, 0);
    }

    public final void resetIdleTimer() {
        handler.removeCallbacks(idleRunnable);
        // Removing first keeps a single pending run. Touches at 0s and 10s leave one run due at
        // 40s, not runs at 30s and 40s.
        handler.postDelayed(idleRunnable, IDLE_TIMEOUT_MS);
    }

    public final void removeLockView() {
        View view = lockView;
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // The view may already be detached; then only the field and the brightness are reset.
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group != null) {
            group.removeView(view);
        }
        lockView = null;
        Window window = getWindow();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = originalBrightness;
        window.setAttributes(attributes);
    }

}
