/*
 * Stand-in for Media3's ExoPlaybackException (renamed): f the media period it happened in.
 */
package a3;

public class h_2 extends s2.l0_2 {
    public e3.a0_2 f;
}
