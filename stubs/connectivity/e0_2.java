/*
 * Stand-in for Media3's Util (renamed): a device info text, b the empty byte array, H()
 * microseconds to milliseconds.
 */
package connectivity;

import android.os.Build;

public final class e0_2 {
    public static final String a = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
    public static final byte[] b = new byte[0];

    public static long H(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
