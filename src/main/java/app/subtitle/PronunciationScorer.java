/*
 * Scores read-aloud recordings for the recognizeWav call (PluginHandler kind 16, MainActivity's
 * speechDelegate). readWavPcm takes the 16-bit PCM samples out of a WAV file. One recognition runs
 * at a time (activeRecognition); handle ends it, from the recognizer's results or error or from the
 * 15 s timeout, frees the recognizer, descriptor and temporary file, and answers the recognizer's
 * confidence in its best hypothesis (0..1) as the score, or null when there is none.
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

public final class PronunciationScorer {
    public final MainActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActiveRecognition activeRecognition;
    public boolean disposed;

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
        float[] confidences = results != null ? results.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES) : null;
        boolean scored = texts != null && !texts.isEmpty() && confidences != null && confidences.length > 0 && confidences[0] >= 0.0f;
        recognition.result.success(scored ? Double.valueOf(Math.min(1.0f, confidences[0])) : null);
    }
}
