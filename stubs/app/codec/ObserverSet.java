/* Stand-in for the record plugin's MediaCodec encoding session: config, format, listener and codec name. */
package app.codec;

import android.media.MediaFormat;

import app.config.EntryRef;
import app.events.EncoderListener;
import app.store.AudioEncoderBase;

public final class ObserverSet {
    public final EntryRef config;
    public final AudioEncoderBase encoder;
    public final MediaFormat format;
    public final EncoderListener listener;
    public final String codecName;

    public ObserverSet(EntryRef config, AudioEncoderBase encoder, MediaFormat format, EncoderListener listener, String codecName) {
        this.config = config;
        this.encoder = encoder;
        this.format = format;
        this.listener = listener;
        this.codecName = codecName;
    }
}
