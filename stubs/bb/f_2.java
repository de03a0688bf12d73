/*
 * Stand-in for the record plugin's PCM reader (renamed): b the platform AudioRecord at the
 * format's sample rate and channel count, a() reads one chunk.
 */
package bb;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import java.util.Arrays;

public class f_2 {
    public final AudioRecord b;

    public f_2(ab.c_2 config, MediaFormat format) {
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        b = new AudioRecord(1, format.getInteger(MediaFormat.KEY_SAMPLE_RATE), channels, AudioFormat.ENCODING_PCM_16BIT, 4096);
    }

    public byte[] a() {
        byte[] buffer = new byte[4096];
        int n = b.read(buffer, 0, buffer.length);
        return n > 0 ? Arrays.copyOf(buffer, n) : new byte[0];
    }
}
