/*
 * Stand-in for Media3's TimestampAdjuster (renamed v2.d0_2): b() turns a 90 kHz timestamp into
 * microseconds.
 */
package v2;

public final class d0_2 {
    public long b(long pts90Khz) {
        return pts90Khz * 1000000L / 90000L;
    }
}
