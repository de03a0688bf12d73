/*
 * Stand-in for Media3 Transformer's Codec.DecoderFactory / EncoderFactory (renamed).
 */
package codec;

import android.media.metrics.LogSessionId;
import android.view.Surface;

import format.MediaFormat;

public interface CodecFactory {
    Codec createSession(MediaFormat format, Surface surface, boolean enableDecoderFallback, LogSessionId logSessionId);

    Codec createOutput(MediaFormat format, LogSessionId logSessionId);
}
