/*
 * setEnabled on lock-screen-settings starts LockScreenStudyService; its screen-off signal
 * reaches the trial check, which refuses this build, so no full-screen notification is posted and
 * the study screen closes at once; unlock re-arms, and setEnabled false tears it down.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import app.subtitle.LockScreenNotifier;

@RunWith(RobolectricTestRunner.class)
public class LockScreenStudyTest {
    static final String SETTINGS = "com.jaltetro.english/lock-screen-settings";

    @Test
    public void screenOffReachesTheTrialCheckAndNothingOpens() throws Exception {
        DartSide dart = DartSide.start();
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // A fresh process: nothing registered or shown yet (statics outlive a test here).
        LockScreenNotifier.receiverRegistered = false;
        LockScreenNotifier.showing = false;
        LockScreenNotifier.lastShownMillis = 0;
        assertNull(dart.call(SETTINGS, "setEnabled", true).value);
        assertTrue(app.getSharedPreferences("lock-screen-study-v2", 0).getBoolean("enabled", false));
        Intent start = null;
        for (Intent next; (next = shadowApp.getNextStartedService()) != null; ) {
            start = next;
        }
        assertEquals(LockScreenStudyService.class.getName(), start.getComponent().getClassName());
        ServiceController<?> service = (ServiceController<?>) dart.deliver(start);
        assertTrue(LockScreenNotifier.receiverRegistered);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertTrue(LockScreenNotifier.showing);
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(19539));

        // The screen the notification would open closes at once behind the same check.
        ActivityController<?> study = (ActivityController<?>) dart.deliver(new Intent().setClass(app, LockScreenStudyActivity.class));
        assertTrue(((Activity) study.get()).isFinishing());
        assertEquals(((ob.d_2) study.get()).b.b, ea.c_2.a().a.get("jaltetro-lock-screen-study-engine"));
        assertNull(dart.call("com.jaltetro.english/lock-screen-study", "closeLockScreenStudy", null).value);

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        ShadowLooper.idleMainLooper();
        assertFalse(LockScreenNotifier.showing);
        // The service's monitor also signals when the device stops being interactive.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(LockScreenNotifier.showing);

        assertNull(dart.call(SETTINGS, "setEnabled", false).value);
        assertFalse(LockScreenNotifier.receiverRegistered);
        assertEquals(LockScreenStudyService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // Switched off, the monitor that MainActivity starts on every launch stops itself.
        ServiceController<?> again = (ServiceController<?>) dart.deliver(start);
        assertTrue(shadowOf((Service) again.get()).isStoppedBySelf());
        assertFalse(LockScreenNotifier.receiverRegistered);
        again.destroy();
    }
}
