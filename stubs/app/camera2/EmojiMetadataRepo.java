/* Stand-in for EmojiCompat's MetadataRepo: a the typeface, b the metadata list. */
package app.camera2;

import android.graphics.Typeface;

public final class EmojiMetadataRepo extends camera.CameraSettings {
    public final Typeface a;
    public final Object b;

    public EmojiMetadataRepo(Typeface a, Object b) {
        this.a = a;
        this.b = b;
    }
}
