/* Stand-in for ML Kit's InputImage: the bitmap to read (from a bitmap or a file uri) and its size. */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class SourceImage {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public SourceImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public static SourceImage fromUri(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Image could not be decoded");
        }
        return new SourceImage(bitmap);
    }

    /* ML Kit's image-creation telemetry; nothing is recorded here. */
    public static void recordCreation(int format, int height, int width, int bytes, long startMs) {
    }
}
