/*
 * Stand-in for Media3's ReorderingSeiMessageQueue (renamed). The stand-in does not reorder: each
 * message goes straight to the consumer.
 */
package misc;

import common.ByteReader;
import mpegts.SeiConsumer;

public final class SeiQueue {
    public final SeiConsumer consumer;
    public int maxSize;

    public SeiQueue(SeiConsumer consumer) {
        this.consumer = consumer;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void add(long presentationTimeUs, ByteReader message) {
        consumer.accept(presentationTimeUs, message);
    }
}
