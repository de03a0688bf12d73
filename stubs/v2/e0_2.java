/* Stand-in for Media3's Util (renamed v2.e0_2; common.Util): x = msToUs, keeping TIME_UNSET. */
package v2;

public class e0_2 extends common.Util {
    public static long x(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000L;
    }
}
