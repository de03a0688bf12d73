/*
 * Stand-in for a library playback controller (renamed).
 */
package playback;

public final class PlaybackController {
}
