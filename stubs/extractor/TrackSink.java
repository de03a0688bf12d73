/* Stand-in for Media3's TrackOutput (renamed); no member is called. */
package extractor;

public interface TrackSink {
}
