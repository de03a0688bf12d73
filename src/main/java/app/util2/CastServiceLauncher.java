/*
 * Starts PersistentCastService with its start action. On API 26 and later it goes through
 * NotificationSupport; older releases use the plain Context.startService call.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jaltetro.english.PersistentCastService;
import app.subtitle.NotificationSupport;

public abstract class CastServiceLauncher {
    public static void startCastService(Context context) {
        Intent intent = new Intent(context, PersistentCastService.class).setAction("com.jaltetro.english.action.START_CAST_SERVICE");
        // API 26 restricts starting services from the background, so this branch avoids calling
        // startService directly there.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationSupport.startService(context, intent);
        } else {
            context.startService(intent);
        }
    }
}
