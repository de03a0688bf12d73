/*
 * The contract for the encoders CodecFactory picks: the MIME type selects codec search or the raw
 * path, and createFormat reads config.
 */
package app.store;

import android.media.MediaFormat;

import app.config.EntryRef;
import app.encoding.Encoder;

import java.io.IOException;

public abstract class AudioEncoderBase  {

    public abstract String getMimeType();

    public abstract MediaFormat createFormat(EntryRef config);

    public abstract Encoder createEncoder(MediaFormat format, String codecName) throws IOException, IllegalAccessException;

    /**
     * Subclasses that do not override this report every config as unsupported.
     */
    public boolean isConfigSupported(EntryRef config) {
        return false;
    }
}
