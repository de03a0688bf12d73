/*
 * Stand-in for Media3's ExoPlayerImpl as its analytics owner (PlayerCore is the same player):
 * analytics is its analytics collector.
 */
package app.cast;

public abstract class PlayerFacade {
    public app.media.PlaybackEventLogger analytics;
}
