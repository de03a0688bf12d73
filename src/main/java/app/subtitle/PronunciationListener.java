/*
 * Listens to the recognizer of one recognizeWav call. The recognition ends with its results, an
 * error (no score) or, for a segmented session, the segments' results joined; each goes to
 * PronunciationScorer.handle, which ignores a recognition that is no longer the active one.
 */
package app.subtitle;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

public final class PronunciationListener implements RecognitionListener {
    public final PronunciationScorer scorer;
    public final ActiveRecognition recognition;

    public PronunciationListener(PronunciationScorer scorer, ActiveRecognition recognition) {
        this.scorer = scorer;
        this.recognition = recognition;
    }

    @Override
    public final void onResults(Bundle results) {
        scorer.handle(recognition, results);
    }

    @Override
    public final void onError(int error) {
        scorer.handle(recognition, null);
    }

    @Override
    public final void onSegmentResults(Bundle segmentResults) {
        // Each segment's hypotheses follow the best text heard so far, so the session's last
        // segment holds the whole recording.
        ArrayList<String> texts = segmentResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts == null || texts.isEmpty()) {
            return;
        }
        Bundle previous = recognition.lastSegment;
        if (previous != null) {
            String before = previous.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0);
            texts.replaceAll(text -> before + " " + text);
        }
        recognition.lastSegment = segmentResults;
    }

    @Override
    public final void onEndOfSegmentedSession() {
        scorer.handle(recognition, recognition.lastSegment);
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }
}
