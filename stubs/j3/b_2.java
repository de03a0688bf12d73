/* Stand-in for Media3's CeaUtil (renamed). The stand-in writes no CEA-608 samples: c only marks the SEI buffer read. */
package j3;

public final class b_2 {
    public static void c(long presentationTimeUs, v2.s_2 seiBuffer, extractor.TrackSink[] outputs) {
        seiBuffer.b = seiBuffer.c;
    }
}
