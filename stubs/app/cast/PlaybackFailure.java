/* Stand-in for Media3's ExoPlaybackException. */
package app.cast;

public final class PlaybackFailure extends RuntimeException {
}
