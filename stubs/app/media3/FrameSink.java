/* Stand-in for a Media3 frame sink: setBitmap() takes the next frame. */
package app.media3;

import android.graphics.Bitmap;

public interface FrameSink {
    void setBitmap(Bitmap bitmap);
}
