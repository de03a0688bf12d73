/* Stand-in for the Alipay SDK's exception log helper. */
package app.util2;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable e) {
        Log.w("ErrorReporter", e);
    }
}
