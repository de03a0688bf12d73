/*
 * Starts LockScreenStudyService, the foreground service that watches for the screen locking while
 * lock-screen study is on. On API 26 and later it goes through NotificationSupport.startService.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jaltetro.english.LockScreenStudyService;
import app.subtitle.NotificationSupport;

public abstract class ServiceStarter {
    public static void startMonitor(Context context) {
        Intent intent = new Intent(context, LockScreenStudyService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationSupport.startService(context, intent);
        } else {
            context.startService(intent);
        }
    }
}
