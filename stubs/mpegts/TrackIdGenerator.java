/*
 * Stand-in for Media3's TsPayloadReader.TrackIdGenerator (renamed): ids 0, 1, 2, ... after
 * generateNewId.
 */
package mpegts;

public final class TrackIdGenerator {
    public int trackId = -1;
    public String formatId;

    /**
     * Unlike Media3: step one, no program prefix.
     */
    public void generateNewId() {
        trackId++;
        formatId = String.valueOf(trackId);
    }

    public void checkInitialized() {
        if (trackId < 0) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
