/*
 * The cast receiver's last reported position and when it last changed (elapsedRealtime), which
 * MediaCastServer.reportPlayback uses to see a stalled playback.
 */
package playback;

public final class PlaybackClock {
    public long positionMs;
    public long changedAtMs;
}
