/*
 * Stand-in for Media3's ExtractorOutput (renamed; extractor.ExtractorSink is its other name).
 */
package output;

public interface ExtractorSink extends extractor.ExtractorSink {
    TrackSink track(int id, int type);
}
