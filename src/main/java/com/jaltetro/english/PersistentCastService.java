/*
 * Keeps a media cast server running as a foreground service and can restart it from the saved
 * persistent-cast-v1 preferences. onCreate creates the notification channel on API 26 and later,
 * then goes foreground at once with notification 17217. Each onStartCommand checks the trial and
 * handles the notification's stop action. While holding the MediaCastServer lock, it then either
 * reuses an open server socket or reopens one from the saved port and file paths. On success it
 * runs refreshRunnable and replaces the notification; otherwise it leaves the foreground and stops
 * itself.
 */
package com.jaltetro.english;

import app.cast.CastTask;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.u_2;

import app.subtitle.MediaCastServer;
import app.subtitle.NotificationSupport;
import app.subtitle.OfflineLicenseVerifier;

import gd.j_2;

import java.io.File;
import java.net.ServerSocket;
import java.util.concurrent.Executors;

public final class PersistentCastService extends Service {
    private static final String ACTION_STOP_CAST_SERVICE = "com.jaltetro.english.action.STOP_CAST_SERVICE";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final u_2 refreshRunnable = new u_2(this, 7);
    public static final int defaultFlags = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Channels exist only from API 26, and the channel must be created before startForeground
        // posts a notification on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            NotificationChannel channel = NotificationSupport.serviceChannel();
            NotificationSupport.setCastDescription(channel);
            NotificationSupport.disableSound(channel);
            NotificationSupport.disableVibration(channel);
            NotificationSupport.hideBadge(channel);
            manager.createNotificationChannel(channel);
        }
        MediaCastServer castServer = MediaCastServer.INSTANCE;
        SharedPreferences prefs = getSharedPreferences("persistent-cast-v1", MODE_PRIVATE);
        // Goes foreground before any start command is handled, using the last saved friendly name,
        // which may be null.
        startForeground(17217, buildNotification(prefs.getString("friendlyName", null)));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Any pending refresh is dropped first so repeated start commands do not stack refresh
        // runs.
        handler.removeCallbacks(refreshRunnable);
        OfflineLicenseVerifier licenseVerifier = OfflineLicenseVerifier.INSTANCE;
        // Without an active trial the cast is stopped, and START_NOT_STICKY keeps the system from
        // restarting the service.
        if (!licenseVerifier.isTrialActive(this)) {
            MediaCastServer.INSTANCE.stopCast(this, true);
            return START_NOT_STICKY;
        }
        // The notification's exit action arrives with this action. A null intent, as on a sticky
        // restart, has no action and falls through.
        if (ACTION_STOP_CAST_SERVICE.equals(intent != null ? intent.getAction() : null)) {
            MediaCastServer.INSTANCE.stopCast(this, true);
            return START_STICKY;
        }
        MediaCastServer castServer = MediaCastServer.INSTANCE;
        boolean started = false;
        synchronized (castServer) {
            // The trial is checked again inside the lock, so a socket is only opened while the
            // trial is still active.
            if (licenseVerifier.isTrialActive(this)) {
                castServer.restoreSleepTimer(this);
                ServerSocket serverSocket = MediaCastServer.serverSocket;
                // An open socket left by an earlier start is reused without
                // reading the preferences.
                if (serverSocket != null && !serverSocket.isClosed()) {
                    started = true;
                } else {
                    SharedPreferences prefs = getSharedPreferences("persistent-cast-v1", MODE_PRIVATE);
                    if (prefs.getBoolean("active", false)) {
                        String mediaPath = prefs.getString("mediaPath", null);
                        String subtitlePath = prefs.getString("subtitlePath", null);
                        // A path that was never saved passes the check, but a saved path that is
                        // no longer a regular file aborts the restart. For example, if active is
                        // true and mediaPath names a deleted file, isFile is false, started stays
                        // false and the service stops.
                        if ((mediaPath == null || new File(mediaPath).isFile())
                                && (subtitlePath == null || new File(subtitlePath).isFile())) {
                            try {
                                ServerSocket socket = MediaCastServer.serverSocket =
                                        MediaCastServer.openServerSocket(prefs.getInt("port", 39853));
                                // A shut-down executor rejects new tasks, so each one is replaced
                                // before the accept task is submitted.
                                if (MediaCastServer.singleWorker.isShutdown()) {
                                    MediaCastServer.singleWorker = Executors.newSingleThreadExecutor();
                                }
                                if (MediaCastServer.cachedWorkers.isShutdown()) {
                                    MediaCastServer.cachedWorkers = Executors.newCachedThreadPool();
                                }
                                MediaCastServer.singleWorker.execute(new CastTask(this, socket, 25));
                                castServer.startStatusPolling(this);
                                started = true;
                            } catch (Exception e) {
                                started = false;
                            }
                        }
                    }
                }
            }
        }
        if (started) {
            refreshRunnable.run();
            NotificationManager manager = getSystemService(NotificationManager.class);
            MediaCastServer server = MediaCastServer.INSTANCE;
            // Posting under the same id 17217 replaces the foreground notification built in
            // onCreate.
            manager.notify(
                    17217,
                    buildNotification(getSharedPreferences("persistent-cast-v1", MODE_PRIVATE).getString("friendlyName", null))
            );
        } else {
            // STOP_FOREGROUND_REMOVE also dismisses the notification before the service stops.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    public final Notification buildNotification(String friendlyName) {
        // The distinct request codes 17217 and 17218 keep the open-app and stop PendingIntents
        // apart. FLAG_IMMUTABLE is required for PendingIntents from API 31.
        PendingIntent openApp = PendingIntent.getActivity(
            this,
            17217,
            new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        PendingIntent stopService = PendingIntent.getService(
            this,
            17218,
            new Intent(this, PersistentCastService.class).setAction(ACTION_STOP_CAST_SERVICE),
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        // Before API 26 there are no channels, so low priority is set on a plain builder instead.
        // The title gets the "到 name" suffix only when friendlyName is non-null and j_2.l returns
        // false for it; a null name leaves just "正在投屏".
        Notification.Builder builder =
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? NotificationSupport.castBuilder(this)
                        : new Notification.Builder(this).setPriority(Notification.PRIORITY_LOW))
                        .setSmallIcon(R.mipmap.ic_jaltetro_english_launcher)
                        .setContentTitle("正在投屏" + (friendlyName != null && !j_2.l(friendlyName) ? "到 " + friendlyName : ""))
                        .setContentText("关闭页面或进入后台仍会继续播放")
                        .setContentIntent(openApp)
                        .setOngoing(true)
                        .setOnlyAlertOnce(true)
                        .setCategory(Notification.CATEGORY_TRANSPORT)
                        .addAction(new Notification.Action.Builder(null, "退出投屏", stopService).build());
        return builder.build();
    }

}
