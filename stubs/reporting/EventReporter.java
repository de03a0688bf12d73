/*
 * Stand-in for the Alipay SDK's error reporter (renamed): logs the error.
 */
package reporting;

import android.content.Context;
import android.util.Log;

public final class EventReporter {
    public static void reportError(Context context, String category, String name, Throwable error) {
        Log.e(category, name, error);
    }
}
