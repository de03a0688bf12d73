/*
 * Stand-in for Media3's ExoPlayerImpl (renamed): the playback-info fields and getters that the
 * update and event code read; u() takes a new playback info.
 */
package app.cast;

import java.util.ArrayList;
import java.util.List;

public class b0_2 implements PlayerHandle {
    public int D;
    public int E;
    public boolean F;
    public c1_2 W = new c1_2();
    public int X = -1;
    public long Y;
    public final List o = new ArrayList();
    public final s2.s0_2 n_3 = new s2.s0_2();

    @Override
    public s2.u0_2 getCurrentTimeline() {
        return i();
    }

    public void w() {
    }

    public s2.u0_2 i() {
        return W.a;
    }

    public int e() {
        return Math.max(X, 0);
    }

    public int c() {
        return W.b.b;
    }

    public int d() {
        return W.b.c;
    }

    public long g() {
        return W.r / 1000;
    }

    public long b(c1_2 info) {
        return info.r / 1000;
    }

    public void u(c1_2 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
        W = info;
    }
}
