/*
 * Stand-in for a library playback state's initial value (renamed).
 */
package playback;

public final class PlaybackDefaults {
    public static final PlaybackDefaults INITIAL = new PlaybackDefaults();
}
