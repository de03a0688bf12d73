/*
 * Builds and posts the ongoing quick-lookup notification, whose tap opens ProcessTextActivity with
 * the QUICK_LOOKUP action. On API 26+ the channel is configured and registered before the
 * notification is built, because notifications there are posted to channels.
 * showQuickLookupNotification returns without posting on API 33+ when notification permission is
 * missing. Otherwise it posts under id 20812, the same number used as the PendingIntent request
 * code.
 */
package app.util2;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Objects;

import app.subtitle.NotificationSupport;

import com.jaltetro.english.ProcessTextActivity;
import com.jaltetro.english.R;

public abstract class QuickLookupNotifications {
    public static Notification buildQuickLookupNotification(Context context) {
        var manager = context.getSystemService(NotificationManager.class);
        // All channel setup calls finish before createNotificationChannel, so the system receives
        // the final settings.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = NotificationSupport.quickLookChannel();
            NotificationSupport.setQuickLookDescription(channel);
            NotificationSupport.disableSound(channel);
            NotificationSupport.disableVibration(channel);
            NotificationSupport.hideBadge(channel);
            manager.createNotificationChannel(channel);
        }
        Intent intent = new Intent(context, ProcessTextActivity.class);
        intent.setAction("com.jaltetro.english.action.QUICK_LOOKUP");
        // NEW_TASK allows the activity to start outside an activity context; CLEAR_TOP with
        // SINGLE_TOP reuses a running ProcessTextActivity on top instead of stacking a new one.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );

        // FLAG_IMMUTABLE is required for PendingIntents from API 31 on; FLAG_UPDATE_CURRENT keeps
        // one PendingIntent for this request code and refreshes its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(
            context,
            20812,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Before API 26 the priority is set on the builder, because channels do not exist there.
        var builder = (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? NotificationSupport.quickLookBuilder(context)
                : new Notification.Builder(context)
                 .setPriority(Notification.PRIORITY_LOW)
        );
        builder.setSmallIcon(R.mipmap.ic_jaltetro_english_launcher)
            .setContentTitle("快捷查词")
            .setContentText("点按即可在屏幕顶部输入单词")
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setVisibility(Notification.VISIBILITY_PUBLIC);
        if(Build.VERSION.SDK_INT >= 31){
            NotificationSupport.applyForegroundBehavior(builder);
        }
        return Objects.requireNonNull(builder.build());
    }

    public static void showQuickLookupNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        var manager = context.getSystemService(NotificationManager.class);
        // Reusing id 20812 replaces an earlier quick-lookup notification instead of adding a
        // second one.
        manager.notify(20812, buildQuickLookupNotification(context));
    }
}
