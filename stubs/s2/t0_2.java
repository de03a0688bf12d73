/*
 * Stand-in for Media3's Timeline.Window (renamed): k default position (us).
 */
package s2;

public final class t0_2 {
    public long k;
}
