/*
 * Stand-in for Media3's position-discontinuity analytics event lambda (renamed); the stand-in
 * listeners ignore it.
 */
package a3;

public final class p_2 implements v2.j_2 {
    public final app.media.a_2 eventTime;
    public final int reason;
    public final s2.p0_2 oldPosition;
    public final s2.p0_2 newPosition;

    public p_2(app.media.a_2 eventTime, int reason, s2.p0_2 oldPosition, s2.p0_2 newPosition) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public void a(Object listener) {
    }
}
