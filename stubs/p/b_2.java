/*
 * Stand-in for CameraX's DeviceQuirks (renamed p.b_2): a() returns the device quirk set (none on
 * this host).
 */
package p;

import java.util.ArrayList;

public final class b_2 {
    public static final i0.c2_2 b = new i0.c2_2(new ArrayList());

    public static i0.c2_2 a() {
        return b;
    }
}
