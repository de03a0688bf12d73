/*
 * Stand-in for camera-camera2-pipe-integration's DisplayInfoManager (renamed s.a1_2): g is the
 * shared instance, c() returns it.
 */
package s;

import android.content.Context;

public final class a1_2 {
    public static final a1_2 g = new a1_2();

    public a1_2 c(Context context) {
        return this;
    }
}
