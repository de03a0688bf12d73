/* Stand-in for the record plugin's AAC, FLAC and PCM formats (kinds 0 to 2): MIME type, MediaFormat, codec by name; a format is supported when it is raw or the device has an encoder for its MIME type. */
package app.formats;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import app.config.EntryRef;
import app.encoding.Encoder;
import app.store.AudioEncoderBase;

import java.io.IOException;
import java.util.Arrays;

public class EncoderProfile extends AudioEncoderBase {
    public static final String[] MIME_TYPES = {"audio/mp4a-latm", "audio/flac", "audio/raw"};
    public final int kind;

    public EncoderProfile(int kind) {
        this.kind = kind;
    }

    @Override
    public String getMimeType() {
        return MIME_TYPES[kind];
    }

    @Override
    public MediaFormat createFormat(EntryRef config) {
        MediaFormat format = MediaFormat.createAudioFormat(getMimeType(), config.sampleRate, config.channelCount);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate);
        return format;
    }

    @Override
    public Encoder createEncoder(MediaFormat format, String codecName) throws IOException {
        return new Encoder(MediaCodec.createByCodecName(codecName));
    }

    @Override
    public boolean isConfigSupported(EntryRef config) {
        boolean supported = getMimeType().equals("audio/raw");
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            supported |= info.isEncoder() && Arrays.asList(info.getSupportedTypes()).contains(getMimeType());
        }
        return supported;
    }
}
