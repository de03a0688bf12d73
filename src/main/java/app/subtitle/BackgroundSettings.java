/*
 * Opens the system screen that lets the app run in the background: the battery-optimization
 * request while the app is still optimized, otherwise the app's details screen. Answers whether a
 * screen was opened.
 */
package app.subtitle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

public final class BackgroundSettings {
    public static boolean open(Activity activity) {
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        String action = activity.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(activity.getPackageName())
                ? Settings.ACTION_APPLICATION_DETAILS_SETTINGS : Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;
        try {
            activity.startActivity(new Intent(action, packageUri));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
