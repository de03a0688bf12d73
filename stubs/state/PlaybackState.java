/*
 * Stand-in for a library playback state (renamed).
 */
package state;

public enum PlaybackState {
    STOP
}
