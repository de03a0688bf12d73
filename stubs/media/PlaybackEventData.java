/* Stand-in for the bandwidth-sample event data Media3 analytics sends (event 1006). */
package media;

public final class PlaybackEventData {
    public final MediaPeriodId eventTime;
    public final int elapsedMs;
    public final long bytes;
    public final long bitrate;

    public PlaybackEventData(MediaPeriodId eventTime, int elapsedMs, long bytes, long bitrate) {
        this.eventTime = eventTime;
        this.elapsedMs = elapsedMs;
        this.bytes = bytes;
        this.bitrate = bitrate;
    }
}
