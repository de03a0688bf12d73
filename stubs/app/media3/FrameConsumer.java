/*
 * Stand-in for a Media3 frame consumer (renamed).
 */
package app.media3;

import android.graphics.Bitmap;

public interface FrameConsumer {
    void accept(Bitmap bitmap, app.timeline.FrameInfo info);
}
