/* Stand-in for the support library's MediaMetadataCompat: its bundle (a) and the known keys' value
 * types (d: 0 long, 1 text, 2 bitmap). */
package android.support.v4.media;

import android.os.Bundle;
import java.util.HashMap;

public final class MediaMetadataCompat {
    public static final HashMap<String, Integer> d = new HashMap<>();
    public final Bundle a;

    static {
        d.put("android.media.metadata.TITLE", 1);
        d.put("android.media.metadata.ARTIST", 1);
        d.put("android.media.metadata.ALBUM", 1);
        d.put("android.media.metadata.DURATION", 0);
        d.put("android.media.metadata.ART", 2);
        d.put("android.media.metadata.ALBUM_ART", 2);
    }

    public MediaMetadataCompat(Bundle a) {
        this.a = a;
    }
}
