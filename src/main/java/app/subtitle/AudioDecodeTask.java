/*
 * Runs the decode call (PluginHandler kind 7) on the extractor's executor: extractPcmSamples turns
 * the clip from startMs, lengthMs long, into PCM samples, and the map or the failure is posted to
 * the main thread as app.cast.DispatchTask kind 4 or 5, which answer unless the extractor was
 * cancelled.
 */
package app.subtitle;

import app.cast.DispatchTask;

public final class AudioDecodeTask implements Runnable {
    public final AudioPcmExtractor extractor;
    public final String path;
    public final long startMs;
    public final long lengthMs;
    public final ImportReply result;

    public AudioDecodeTask(AudioPcmExtractor extractor, String path, Long startMs, Long lengthMs, ImportReply result) {
        this.extractor = extractor;
        this.path = path;
        this.startMs = startMs;
        this.lengthMs = lengthMs;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            Object samples = extractor.extractPcmSamples(startMs * 1000L, lengthMs * 1000L, path);
            extractor.mainHandler.post(new DispatchTask(extractor, result, samples, 4));
        } catch (Exception e) {
            extractor.mainHandler.post(new DispatchTask(extractor, result, e, 5));
        }
    }
}
