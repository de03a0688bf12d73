/* Stand-in for Media3's MediaItem.LocalConfiguration (renamed s2.z_2): a the media uri, e the image duration in ms. */
package s2;

import android.net.Uri;

import java.util.List;

public final class z_2 {
    public final Uri a;
    public final String b;
    public final Object c;
    public final List d;
    public final z8.a1_2 f;
    public final long e;

    public z_2(Uri uri, String mimeType, Object drm, List streamKeys, z8.a1_2 subtitleConfigurations, long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
        this.c = drm;
        this.d = streamKeys;
        this.f = subtitleConfigurations;
        this.e = imageDurationMs;
    }
}
