/*
 * recognizeWav on com.jaltetro.english/pronunciation feeds a WAV's PCM to the speech
 * recognizer (Robolectric's) and answers how closely the words it heard match expectedText.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class PronunciationScoringTest {
    static final String CHANNEL = "com.jaltetro.english/pronunciation";

    /** A mono 16 kHz 16-bit PCM WAV with this many data bytes. */
    static File wav(File dir, String name, int dataBytes) throws Exception {
        // mkdirs is needed for the sibling directory outside the app's data, which does not exist
        // yet.
        dir.mkdirs();
        ByteBuffer b = ByteBuffer.allocate(44 + dataBytes).order(ByteOrder.LITTLE_ENDIAN);
        // The fields follow the 44-byte canonical WAV header: a RIFF size of 36 + dataBytes, a
        // 16-byte fmt chunk for PCM, one channel at 16000 Hz, a byte rate of 32000 (16000 samples
        // x 2 bytes), block align 2, 16 bits, then the data chunk size. The samples are left as
        // zeros.
        b.putInt(0x46464952).putInt(36 + dataBytes).putInt(0x45564157).putInt(0x20746d66).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16).putInt(0x61746164).putInt(dataBytes);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    /**
     * Builds a recognition results bundle that holds the candidate texts in the given order.
     */
    static Bundle heard(String... texts) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(texts)));
        return results;
    }

    /**
     * Starts recognizeWav without waiting, then idles the main looper so the recognizer is created
     * and started before the test fetches its shadow.
     */
    static l0.e_2.Reply send(DartSide dart, Map args) {
        l0.e_2.Reply reply = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "recognizeWav", args);
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    @Test
    public void recognizeWavScoresTheHeardWordsAgainstTheExpectedText() throws Exception {
        DartSide dart = DartSide.start();
        File take = wav(dart.activity.getFilesDir(), "take.wav", 3200);
        l0.e_2.Reply reply = send(dart, Map.of("path", take.getPath(), "expectedText", "I like green apples"));
        SpeechRecognizer started = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        ShadowSpeechRecognizer recognizer = shadowOf(started);
        Intent intent = recognizer.getLastRecognizerIntent();
        // The sampling rate is taken from the WAV header, and the expected text is passed to the
        // recognizer as its single biasing string.
        assertEquals(16000, intent.getIntExtra("android.speech.extra.AUDIO_SOURCE_SAMPLING_RATE", 0));
        assertEquals("[I like green apples]", String.valueOf(intent.getStringArrayListExtra("android.speech.extra.BIASING_STRINGS")));
        assertEquals("RECOGNITION_BUSY", dart.call(CHANNEL, "recognizeWav", Map.of("path", take.getPath())).code);

        // Two segments: the whole recording is "I like" + the best continuation.
        recognizer.triggerOnSegmentResults(heard("I like"));
        recognizer.triggerOnSegmentResults(heard("green apple", "Green apples!"));
        recognizer.triggerOnEndOfSegmentedSession();
        assertEquals(1.0, new DartSide.Reply(dart.await(reply, "recognizeWav")).value);
        assertTrue(recognizer.isDestroyed());

        // dataDir + "-other" starts with the same path as the app's data directory but lies
        // outside it. It is answered with null and no new recognizer is started.
        File sibling = new File(dart.activity.getApplicationInfo().dataDir + "-other");
        assertNull(dart.call(CHANNEL, "recognizeWav", Map.of("path", wav(sibling, "take.wav", 3200).getPath())).value);
        assertSame(started, ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void wrongWordsTimeoutsAndErrorsLowerOrDropTheScore() throws Exception {
        DartSide dart = DartSide.start();
        File take = wav(dart.activity.getFilesDir(), "take.wav", 3200);
        l0.e_2.Reply reply = send(dart, Map.of("path", take.getPath(), "expectedText", "I like green apples."));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard("i like red apples", "I liked red apple"));
        assertEquals(0.75, new DartSide.Reply(dart.await(reply, "recognizeWav")).value);

        // No answer from the recognizer within 15 s: no score, and the next call is not refused.
        reply = send(dart, Map.of("path", take.getPath(), "expectedText", "apples"));
        // 15 s of main looper time with no recognizer answer ends the call with null and destroys
        // the recognizer, so the next call is not refused as busy.
        ShadowSpeechRecognizer silent = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(new DartSide.Reply(dart.await(reply, "recognizeWav")).value);
        assertTrue(silent.isDestroyed());

        reply = send(dart, Map.of("path", take.getPath(), "expectedText", "apples"));
        // ERROR_NO_MATCH is answered as a plain null result, not as an error code.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        DartSide.Reply failed = new DartSide.Reply(dart.await(reply, "recognizeWav"));
        assertNull(failed.code);
        assertNull(failed.value);

        // A bare 44-byte header is no recording: answered at once, no recognizer.
        SpeechRecognizer last = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // A header with 0 data bytes is answered with null at once. No new recognizer is started,
        // and the cache directory is left empty.
        assertNull(dart.call(CHANNEL, "recognizeWav", Map.of("path", wav(dart.activity.getFilesDir(), "empty.wav", 0).getPath())).value);
        assertSame(last, ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertFalse(dart.activity.getCacheDir().list().length > 0);
    }
}
