/*
 * The cast status shown to the user: the media file now served (set through CastNotificationUpdate
 * on its main-thread handler) and short messages such as the end of a cast. One instance per
 * process, from Companion.getInstance.
 */
package app.subtitle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class CastNotification {
    public static final Companion Companion = new Companion();
    public static CastNotification instance;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String mediaPath;

    public CastNotification(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void showMessage(String message) {
        handler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    public static final class Companion {
        public final synchronized CastNotification getInstance(Context context) {
            if (instance == null) {
                instance = new CastNotification(context);
            }
            return instance;
        }
    }
}
