/*
 * Stand-in for CameraX's TakePictureManagerImpl (renamed): the queue of requests; when not paused
 * and idle, the next request becomes the pending capture (which no camera answers here).
 */
package takepicture;

import java.util.ArrayDeque;

public final class TakePictureManager {
    public final ArrayDeque<TakePictureRequest> requests = new ArrayDeque<>();
    public boolean paused;
    public PendingCapture current;

    public void issueNextRequest() {
        if (!paused && current == null && !requests.isEmpty()) {
            current = new PendingCapture(this, requests.poll());
        }
    }
}
