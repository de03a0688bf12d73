/* Stand-in for the record plugin's codec-backed encoder: the MediaCodec it drives. */
package app.encoding;

import android.media.MediaCodec;

public final class Encoder {
    public final MediaCodec codec;

    public Encoder(MediaCodec codec) {
        this.codec = codec;
    }
}
