/*
 * Stand-in for Media3's ExtractorOutput (renamed; also extractor.ExtractorSink).
 */
package output;

public interface ExtractorSink extends extractor.ExtractorSink {
    TrackSink track(int id, int type);
}
