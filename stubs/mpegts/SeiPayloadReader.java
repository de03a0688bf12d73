/*
 * Stand-in for Media3's TS SectionPayloadReader (renamed).
 */
package mpegts;

import common.ByteReader;
import common.TimestampAdjuster;
import output.ExtractorSink;

/**
 * Track-output setup and per-payload sample writing.
 */
public interface SeiPayloadReader {
    void initTrackOutput(TimestampAdjuster adjuster, ExtractorSink sink, TrackIdGenerator idGenerator);

    void writeSample(ByteReader reader);
}
