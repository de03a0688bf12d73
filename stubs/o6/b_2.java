/*
 * Stand-in for two renamed library classes merged under one name: Media3's MediaPeriodQueueTracker
 * (a period, b queue, c timelines, d/e/f current, playing and reading period; l() picks the
 * current period, y() records a timeline) and a camera-pipe Dagger module (fields a-f hold what
 * the component puts there).
 */
package o6;

public class b_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public static e3.a0_2 l(app.cast.PlayerHandle player, z8.h0_2 queue, e3.a0_2 playingMediaPeriod, s2.s0_2 period) {
        return queue.isEmpty() ? playingMediaPeriod : (e3.a0_2) queue.get(0);
    }

    public void y(s2.u0_2 timeline) {
        if (d != null) {
            c = new z8.f1_2(null, new Object[]{d, timeline}, 1);
        }
    }
}
