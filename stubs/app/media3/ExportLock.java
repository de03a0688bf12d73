/* Stand-in for Media3 Transformer's SampleConsumer-style sink: takes one queued sample. */
package app.media3;

import sample.Payload;

public interface ExportLock {
    void queueSample(EditedItem item, long duration, Payload payload, boolean finished);
}
