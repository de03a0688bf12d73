/*
 * Stand-in for Media3's ExtractorOutput (renamed).
 */
package output;

public interface ExtractorSink {
    TrackSink track(int id, int type);
}
