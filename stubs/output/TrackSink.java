/*
 * Stand-in for Media3's TrackOutput (renamed; also extractor.TrackSink).
 */
package output;

import common.ByteReader;
import format.MediaFormat;

public interface TrackSink extends extractor.TrackSink {
    void format(MediaFormat format);

    /**
     * Media3's TrackOutput.sampleData takes the data before the length.
     */
    void sampleData(int length, ByteReader data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
