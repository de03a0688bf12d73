/*
 * Stand-in for audio_service's AudioService, the media service that the plugin's media browser
 * binds (the system creates it; instance is the running one). setState puts it in the foreground
 * with its notification once playing (y: the notification is shown); setState and setMetadata keep
 * the item and post the notification refresh (app.camera.DispatchTask 19), which builds it with f():
 * the item's title and artist.
 */
package com.ryanheise.audioservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.Map;

import app.camera.DispatchTask;

public class AudioService extends Service {
    public static AudioService instance;
    public boolean y;
    public Map item;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                new NotificationChannel(getPackageName() + ".channel", "Audio", NotificationManager.IMPORTANCE_LOW));
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    public void setMetadata(Map mediaItem) {
        item = mediaItem;
        handler.post(new DispatchTask(this, 19));
    }

    public void setState(boolean playing) {
        if (playing && !y) {
            startForeground(1124, f());
            y = true;
        }
        handler.post(new DispatchTask(this, 19));
    }

    public Notification f() {
        Notification.Builder builder = new Notification.Builder(this, getPackageName() + ".channel")
                .setSmallIcon(getApplicationInfo().icon);
        if (item != null) {
            builder.setContentTitle((String) item.get("title")).setContentText((String) item.get("artist"));
        }
        return builder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
