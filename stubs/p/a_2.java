/*
 * Stand-in for camera-camera2-pipe-integration's CameraQuirks (renamed p.a_2): a() returns the
 * camera's quirk set (none on this host).
 */
package p;

import java.util.ArrayList;

public final class a_2 {
    public final i0.c2_2 b = new i0.c2_2(new ArrayList());

    public a_2(Object metadata, Object sizes) {
    }

    public i0.c2_2 a() {
        return b;
    }
}
