/*
 * Stand-in for Media3's ExoPlayerImplInternal.PlaybackInfoUpdate (renamed): a operation acks, c/d
 * discontinuity flag and reason, e the playback info.
 */
package app.cast;

public final class g0_2 {
    public int a;
    public boolean c;
    public int d;
    public Object e;
}
