/* Stand-in for CameraX's audio callback runnables (renamed): kind 14 reports the capture's level,
 * kind 15 an error, to the level callback. */
package tasks;

import audio.AudioCapture;
import platformviews.LevelCallback;

public final class CallbackRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public CallbackRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((LevelCallback) second).onLevel(((AudioCapture) first).audioLevel);
        } else {
            ((LevelCallback) first).onError((Throwable) second);
        }
    }
}
