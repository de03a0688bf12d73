/*
 * Stand-in for camera2-pipe's Camera2 metadata (renamed w.j0_2): c() reads a characteristic from
 * a.
 */
package w;

import android.hardware.camera2.CameraCharacteristics;

public final class j0_2 implements v.r_2 {
    public final CameraCharacteristics a;

    public j0_2(CameraCharacteristics a) {
        this.a = a;
    }

    public Object c(CameraCharacteristics.Key key) {
        return a.get(key);
    }
}
