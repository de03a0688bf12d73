/* Stand-in for the Media3 bandwidth listener that forwards samples to its analytics collector (handler). */
package playback;

public final class PlaybackTarget {
    public media.PlaybackEventHandler handler;
}
