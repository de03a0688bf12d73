/*
 * Stand-in for Media3's Util (renamed; v2.e0_2): a device info text, b the empty byte array, H()
 * microseconds to milliseconds.
 */
package connectivity;

public final class e0_2 extends v2.e0_2 {
    public static final String a = DEVICE_INFO;
    public static final byte[] b = new byte[0];

    public static long H(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
