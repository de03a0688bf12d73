/*
 * Stand-in for share_plus's SharePlusPendingIntent: the receiver that the share sheet's chooser
 * calls back with the app the user chose; a is that app's component, "" until one is chosen.
 */
package dev.fluttercommunity.plus.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class SharePlusPendingIntent extends BroadcastReceiver {
    public static String a = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        if (chosen != null) {
            a = chosen.flattenToString();
        }
    }
}
