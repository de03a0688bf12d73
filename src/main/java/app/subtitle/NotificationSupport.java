/*
 * Static helpers build notification channels and builders for the cast service and the quick
 * lookup entry, and also start a foreground service and open a UTF-8 file reader. Callers create a
 * channel, adjust it with the setter helpers and register it. They then build notifications
 * against the same channel id, so the id strings here must match the ones used by the builder
 * helpers.
 */
package app.subtitle;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.jaltetro.english.PersistentCastService;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class NotificationSupport {
    /**
     * The parameter order is name, then id, but the id is the first constructor argument.
     */
    public static NotificationChannel savedPage(CharSequence name, String id) {
        return new NotificationChannel(id, name, 2);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static NotificationChannel serviceChannel() {
        // Same id as castBuilder, so notifications from that builder post to this channel.
        return new NotificationChannel("jaltetro_cast_playback", "\u6295\u5c4f", 2);
    }

    public static NotificationChannel quickLookChannel() {
        // Same id as quickLookBuilder, so notifications from that builder post to this channel.
        return new NotificationChannel("jaltetro_quick_lookup", "\u5feb\u6377\u67e5\u8bcd", 2);
    }

    public static NotificationChannel lockChannel() {
        // Same id as lockBuilder; high importance lets the full-screen intent open the study screen.
        return new NotificationChannel("jaltetro_lock_screen_study", "\u9501\u5c4f\u5237\u8bcd", 4);
    }

    public static Notification.Builder lockBuilder(Context context) {
        return new Notification.Builder(context, "jaltetro_lock_screen_study");
    }

    public static void applyForegroundBehavior(Notification.Builder builder) {
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
    }

    public static void allowBackgroundStart(ActivityOptions options) {
        options.setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void disableSound(NotificationChannel channel) {
        // Passing null for both the sound and its attributes makes the channel silent.
        channel.setSound(null, null);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static Notification.Builder quickLookBuilder(Context context) {
        return new Notification.Builder(context, "jaltetro_quick_lookup");
    }

    public static void setCastDescription(NotificationChannel channel) {
        channel.setDescription("\u4fdd\u6301\u7535\u89c6\u6295\u5c4f\u8fde\u63a5");
    }

    public static void setQuickLookDescription(NotificationChannel channel) {
        channel.setDescription("\u4ece\u901a\u77e5\u680f\u5feb\u901f\u6253\u5f00\u793a\u4f8b\u5e94\u7528\u67e5\u8bcd");
    }

    public static Notification.Builder castBuilder(PersistentCastService service) {
        return new Notification.Builder(service, "jaltetro_cast_playback");
    }

    public static void startService(Context context, Intent serviceIntent) {
        // startForegroundService requires the started service to call startForeground soon after,
        // or the system stops it.
        context.startForegroundService(serviceIntent);
    }

    public static BufferedReader openReader(Path path) throws IOException {
        // Decodes as UTF-8 whatever the device default charset is. The caller owns and closes the
        // reader.
        return Files.newBufferedReader(path, StandardCharsets.UTF_8);
    }
}
