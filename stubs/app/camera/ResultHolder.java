/*
 * Stand-in for a CameraX result holder (renamed) and its listener.
 */
package app.camera;

import java.util.List;

public class ResultHolder {
    public Listener listener;

    /* Gets a list or an error. */
    public interface Listener {
        void onError(Throwable error);

        void onResult(List list);
    }
}
