/* Stand-in for CameraX's Threads.checkMainThread (renamed). */
package app.util2;

import android.os.Looper;

public final class ThreadChecker {
    public static void assertMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
