/*
 * Another name of Media3's Player as the analytics collector sees it; app.cast.b0_2
 * (ExoPlayerImpl) implements it.
 */
package app.cast;

public interface PlayerHandle {
    s2.u0_2 getCurrentTimeline();
}
