/*
 * Posted by FrameTextExtractor when reading subtitles from a video failed: if its run is still the
 * current one, the waiting recognizeVideoSubtitles reply gets OCR_VIDEO and is cleared.
 */
package callbacks;

import app.subtitle.ImportReply;
import app.subtitle.PhotoLookupManager;

public final class NotifyTask implements Runnable {
    public final int generation;
    public final PhotoLookupManager manager;

    public NotifyTask(int generation, PhotoLookupManager manager, int kind) {
        this.generation = generation;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ImportReply reply = manager.activeRequest;
        if (generation == manager.generation && reply != null) {
            manager.activeRequest = null;
            reply.error("OCR_VIDEO", "Subtitle recognition failed", null);
        }
    }
}
