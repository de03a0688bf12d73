/*
 * After a boot or an update the receiver posts the quick-lookup notification, whose tap
 * opens ProcessTextActivity in quick-lookup mode; an update also restarts an active cast.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The test relies on state carried across its steps: the cast flag written after the tap step is
 * what makes the later update start a service, while the earlier boot started none.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLookupNotificationTest {
    @Test
    public void bootPostsTheQuickLookupNotificationAndAnUpdateRestartsTheCast() throws Exception {
        DartSide dart = DartSide.start();
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        // The permission is granted before any delivery, so the receiver is not stopped by the
        // runtime notification permission when it posts.
        shadowApp.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Notifications and started services left over from the app's own start are cleared, so
        // the assertions below see only what the receiver does.
        manager.cancelAll();
        // The empty loop drains Robolectric's queue of started services, one per call, until it
        // returns null.
        while (shadowApp.getNextStartedService() != null) {
        }

        // The intent names the receiver explicitly, so it is delivered to that component alone.
        dart.deliver(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, QuickLookupNotificationReceiver.class));
        Notification posted = notifications.getNotification(20812);
        assertEquals("jaltetro_quick_lookup", posted.getChannelId());
        // No cast was flagged as active yet, so boot must start no service.
        assertNull(shadowApp.getNextStartedService());
        // getSavedIntent gives the Intent wrapped in the notification's PendingIntent, so
        // delivering it plays the user's tap.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        dart.deliver(tap);
        // The process_text channel answers with a map, and its quickEntry entry being true shows
        // the tap opened quick-lookup mode.
        assertEquals(true, ((Map<?, ?>) dart.call("com.jaltetro.english/process_text", "takeInitialLookupRequest", null).value).get("quickEntry"));

        // commit writes synchronously, so the flag is stored before the receiver reads it.
        app.getSharedPreferences("persistent-cast-v1", 0).edit().putBoolean("active", true).commit();
        // The notification is cancelled first, so finding it again proves that the update posted
        // it anew.
        manager.cancelAll();
        dart.deliver(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setClass(app, QuickLookupNotificationReceiver.class));
        assertEquals("jaltetro_quick_lookup", notifications.getNotification(20812).getChannelId());
        Intent cast = shadowApp.getNextStartedService();
        // Class name and action are joined into one string, so a failure shows both at once.
        assertEquals(PersistentCastService.class.getName() + " com.jaltetro.english.action.START_CAST_SERVICE",
                cast.getComponent().getClassName() + " " + cast.getAction());
    }
}
