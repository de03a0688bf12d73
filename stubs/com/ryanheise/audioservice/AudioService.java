/*
 * Stand-in for audio_service's AudioService, the media service that the plugin's media browser
 * binds (the system creates it; instance is the running one). setState puts it in the foreground
 * with its notification once playing (y: the notification is shown); setMetadata builds the Dart
 * side's item map into the item's metadata with the support library's builder (app.cast.TaggedHandler
 * 1: id, title, artist, album, art URI, duration in ms, and the art of a file URI) and keeps it;
 * setState and setMetadata post the notification refresh (app.camera.DispatchTask 19), which builds
 * it with f(): the metadata's title and artist.
 */
package com.ryanheise.audioservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadata;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;

import java.util.Map;

import app.camera.DispatchTask;
import app.cast.TaggedHandler;

public class AudioService extends Service {
    public static AudioService instance;
    public boolean y;
    public MediaMetadataCompat metadata;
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
        TaggedHandler builder = new TaggedHandler(new MediaMetadataCompat(new Bundle()));
        builder.putString(MediaMetadata.METADATA_KEY_MEDIA_ID, (String) mediaItem.get("id"));
        builder.putString(MediaMetadata.METADATA_KEY_TITLE, (String) mediaItem.get("title"));
        builder.putString(MediaMetadata.METADATA_KEY_ARTIST, (String) mediaItem.get("artist"));
        builder.putString(MediaMetadata.METADATA_KEY_ALBUM, (String) mediaItem.get("album"));
        String art = (String) mediaItem.get("artUri");
        builder.putString(MediaMetadata.METADATA_KEY_ART_URI, art);
        if (art != null && art.startsWith("file:")) {
            builder.putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, BitmapFactory.decodeFile(Uri.parse(art).getPath()));
        }
        if (mediaItem.get("duration") != null) {
            builder.putLong2(MediaMetadata.METADATA_KEY_DURATION, ((Number) mediaItem.get("duration")).longValue());
        }
        metadata = new MediaMetadataCompat((Bundle) builder.target);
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
        if (metadata != null) {
            builder.setContentTitle(metadata.a.getCharSequence(MediaMetadata.METADATA_KEY_TITLE))
                    .setContentText(metadata.a.getCharSequence(MediaMetadata.METADATA_KEY_ARTIST));
        }
        return builder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
