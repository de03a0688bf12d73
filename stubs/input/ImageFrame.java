/* Stand-in for ML Kit's InputImage (renamed): format (-1 for a bitmap), bitmap, width, height. */
package input;

import android.graphics.Bitmap;

public final class ImageFrame {
    public int format;
    public Bitmap bitmap;
    public int width;
    public int height;
}
