/*
 * Stand-in for the record plugin's encoder selection (renamed): an encoder and the audio format it
 * takes.
 */
package app.store;

import android.media.MediaFormat;

public final class nd_2 {
    public static mc.d_2 a(ab.c_2 config, bb.g recorder) {
        return new mc.d_2(new ya.a_2(), MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, 44100, 1));
    }
}
