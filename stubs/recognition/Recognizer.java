/*
 * Stand-in for ML Kit's TextRecognizer. No text recognition engine is joined here yet, so process
 * gives a task that fails; close releases nothing.
 */
package recognition;

import image.SourceImage;
import tasks.PendingTask;

public final class Recognizer {
    public final Object options;

    public Recognizer(Object options) {
        this.options = options;
    }

    public PendingTask process(SourceImage image) {
        PendingTask task = new PendingTask();
        task.setFailure(new UnsupportedOperationException("No text recognizer"));
        return task;
    }

    public void close() {
    }
}
