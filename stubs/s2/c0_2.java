/*
 * Stand-in for Media3's MediaItem (renamed): id, clipping, local configuration, live
 * configuration, metadata and request metadata, as built.
 */
package s2;

public class c0_2 {
    public final String a;
    public final s2.w_2 b;
    public final s2.z_2 c;
    public final s2.y_2 d;
    public final f0_2 e;
    public final s2.a0_2 f;

    public c0_2(String mediaId, s2.w_2 clipping, s2.z_2 localConfiguration, s2.y_2 liveConfiguration, f0_2 mediaMetadata, s2.a0_2 requestMetadata) {
        this.a = mediaId;
        this.b = clipping;
        this.c = localConfiguration;
        this.d = liveConfiguration;
        this.e = mediaMetadata;
        this.f = requestMetadata;
    }
}
