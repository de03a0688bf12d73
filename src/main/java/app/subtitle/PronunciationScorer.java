/*
 * Scores read-aloud recordings for the recognizeWav call (PluginHandler kind 16, MainActivity's
 * speechDelegate). readWavPcm takes the 16-bit PCM samples out of a WAV file. One recognition runs
 * at a time (activeRecognition); handle ends it, from the recognizer's results or error or from the
 * 15 s timeout, frees the recognizer, descriptor and temporary file, and answers the score, or null
 * when the recognizer heard nothing. The score compares the words heard with the words of
 * expectedText (lower case; letters, digits and apostrophes): 1 minus the word edit distance over
 * the longer word count, so 1.0 is every word as expected and 0.0 none; the best of the
 * recognizer's hypotheses counts.
 */
package app.subtitle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import com.jaltetro.english.MainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class PronunciationScorer {
    public final MainActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActiveRecognition activeRecognition;
    public boolean disposed;
    public String expectedText;

    public PronunciationScorer(MainActivity activity) {
        this.activity = activity;
    }

    /** The samples of a PCM WAV file with 16-bit samples; any other layout is refused. */
    public static PcmData readWavPcm(File file) throws IOException {
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        if (wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) {
            throw new IOException("Not a WAV file");
        }
        int channels = 0;
        int sampleRate = 0;
        int position = 12;
        while (position + 8 <= wav.limit()) {
            int id = wav.getInt(position);
            int size = wav.getInt(position + 4);
            int start = position + 8;
            if (size < 0 || start + size > wav.limit()) {
                size = wav.limit() - start;
            }
            if (id == 0x20746d66) {
                if (wav.getShort(start) != 1 || wav.getShort(start + 14) != 16) {
                    throw new IOException("Only 16-bit PCM is supported");
                }
                channels = wav.getShort(start + 2);
                sampleRate = wav.getInt(start + 4);
            } else if (id == 0x61746164 && channels > 0 && sampleRate > 0) {
                return new PcmData(Arrays.copyOfRange(wav.array(), start, start + size), channels, sampleRate);
            }
            position = start + size + (size & 1);
        }
        throw new IOException("No PCM data");
    }

    static String[] words(String text) {
        String plain = text == null ? "" : text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}']+", " ").trim();
        return plain.isEmpty() ? new String[0] : plain.split(" ");
    }

    public final void handle(ActiveRecognition recognition, Bundle results) {
        if (activeRecognition != recognition) {
            return;
        }
        activeRecognition = null;
        if (recognition.timeout != null) {
            handler.removeCallbacks(recognition.timeout);
        }
        recognition.recognizer.destroy();
        try {
            recognition.descriptor.close();
        } catch (IOException ignored) {
        }
        recognition.rawFile.delete();
        ArrayList<String> texts = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        if (texts == null || texts.isEmpty()) {
            recognition.result.success(null);
            return;
        }
        String[] expected = words(expectedText);
        double best = 0.0;
        for (String text : texts) {
            String[] heard = words(text);
            // Word edit distance (insertions, deletions, substitutions), one row at a time.
            int[] row = new int[heard.length + 1];
            for (int j = 0; j <= heard.length; j++) {
                row[j] = j;
            }
            for (int i = 1; i <= expected.length; i++) {
                int diagonal = row[0];
                row[0] = i;
                for (int j = 1; j <= heard.length; j++) {
                    int above = row[j];
                    row[j] = Math.min(Math.min(row[j], row[j - 1]) + 1, diagonal + (expected[i - 1].equals(heard[j - 1]) ? 0 : 1));
                    diagonal = above;
                }
            }
            int longest = Math.max(expected.length, heard.length);
            if (longest > 0) {
                best = Math.max(best, 1.0 - (double) row[heard.length] / longest);
            }
        }
        recognition.result.success(best);
    }
}
