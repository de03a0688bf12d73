/*
 * Stand-in for Media3's Timeline.Period (renamed): c window index, e position in window (us).
 */
package s2;

public final class s0_2 {
    public int c;
    public long e;
}
