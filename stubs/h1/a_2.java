/*
 * Stand-in for CameraX's write-sample call (renamed h1.a_2) on a Media3 muxer holder; the stand-in
 * muxer keeps no samples, so b() only returns.
 */
package h1;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

public final class a_2 {
    public a_2(Object muxer, int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) {
    }

    public Object b() throws Exception {
        return null;
    }
}
