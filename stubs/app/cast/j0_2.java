/*
 * Stand-in for Media3's ExoPlayerImplInternal (renamed): W released, j the playback looper, h its
 * handler.
 */
package app.cast;

import android.os.Looper;

public class j0_2 {
    public boolean W;
    public Looper j;
    public connectivity.c0_2 h;
}
