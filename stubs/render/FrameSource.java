/* Stand-in for Media3's BitmapOverlay: getFrame(presentation time in us) gives the bitmap laid over that video frame. */
package render;

import android.graphics.Bitmap;

public abstract class FrameSource {
    public abstract Bitmap getFrame(long timeUs);
}
