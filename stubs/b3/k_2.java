/*
 * Stand-in for Media3's MediaMetricsListener (renamed): d the platform metrics session, o the last
 * player error.
 */
package b3;

import android.media.metrics.PlaybackSession;

public final class k_2 {
    public PlaybackSession d;
    public s2.l0_2 o;
}
