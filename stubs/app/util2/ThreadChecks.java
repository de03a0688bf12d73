/* Stand-in for CameraX's Threads.checkMainThread; helpers.Threads, threading.Threads and ThreadChecker are its other names. */
package app.util2;

import android.os.Looper;

public class ThreadChecks {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
