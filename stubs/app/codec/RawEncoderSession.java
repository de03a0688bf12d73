/* Stand-in for the record plugin's pass-through (raw PCM) encoding session. */
package app.codec;

import android.media.MediaFormat;

import app.config.EntryRef;
import app.events.EncoderListener;
import app.store.AudioEncoderBase;

public final class RawEncoderSession {
    public final EntryRef config;
    public final AudioEncoderBase encoder;
    public final MediaFormat format;
    public final EncoderListener listener;

    public RawEncoderSession(EntryRef config, AudioEncoderBase encoder, MediaFormat format, EncoderListener listener) {
        this.config = config;
        this.encoder = encoder;
        this.format = format;
        this.listener = listener;
    }
}
