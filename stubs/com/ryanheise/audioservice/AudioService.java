/*
 * Stand-in for audio_service's AudioService: y whether its notification is shown, f() builds that
 * notification.
 */
package com.ryanheise.audioservice;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AudioService extends Service {
    public boolean y;

    public Notification f() {
        return new Notification.Builder(this, getPackageName() + ".channel").build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
