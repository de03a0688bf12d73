/*
 * Restores background features after a reboot or an app update. Boot completion only posts the
 * quick-lookup notification again. A package replacement posts it again and, when
 * persistent-cast-v1 still marks a cast as active, starts the cast service through
 * CastServiceLauncher. Null intents, null actions and any other action are ignored.
 */
package com.jaltetro.english;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.subtitle.MediaCastServer;

import app.util2.CastServiceLauncher;
import app.util2.QuickLookupNotifications;

public final class QuickLookupNotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) return;
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED:
                QuickLookupNotifications.showQuickLookupNotification(context);
                return;

            case Intent.ACTION_MY_PACKAGE_REPLACED:
                QuickLookupNotifications.showQuickLookupNotification(context);
                int castFlags = PersistentCastService.defaultFlags;
                MediaCastServer castServer = MediaCastServer.INSTANCE;
                boolean active =
                        context.getSharedPreferences("persistent-cast-v1", Context.MODE_PRIVATE)
                                .getBoolean("active", false);
                // The "active" flag defaults to false, so an app that never saved a cast starts
                // nothing here.
                if (active) {
                    CastServiceLauncher.startCastService(context);
                }
                break;

            default: break;
        }
    }
}
