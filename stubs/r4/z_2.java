/* Stand-in for Media3 Transformer's muxer factory (renamed r4.z_2): a.a(trackType) lists the sample MIME types an MP4 takes. */
package r4;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class z_2 {
    public final Types a = new Types();

    public static final class Types {
        public List<String> a(int trackType) {
            return trackType == 2 ? Arrays.asList("video/avc", "video/hevc", "video/mp4v-es", "video/3gpp")
                    : trackType == 1 ? Arrays.asList("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb") : Collections.emptyList();
        }
    }
}
