/* Stand-in for Media3's SEI reader (renamed): I holds its track outputs. */
package b4;

public final class o_2 {
    public extractor.TrackSink[] I;
}
