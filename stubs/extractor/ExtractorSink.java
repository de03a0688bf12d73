/* Stand-in for Media3's ExtractorOutput (renamed). */
package extractor;

public interface ExtractorSink {
    TrackSink createOutput(int id, int type);

    void onSeekInfo(SeekInfo seekInfo);

    void endTracks();
}
