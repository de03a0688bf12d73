/* Stand-in for CameraX's RotationProvider (renamed): a lock, b orientation listener, c listeners, d rotation. */
package c0;

import android.view.OrientationEventListener;

import java.util.HashMap;

public final class b2_2 {
    public final Object a = new Object();
    public OrientationEventListener b;
    public final HashMap c = new HashMap();
    public int d;
}
