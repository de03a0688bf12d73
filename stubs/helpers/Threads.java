/* Stand-in for CameraX's Threads (renamed). */
package helpers;

import android.os.Looper;

public final class Threads {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
