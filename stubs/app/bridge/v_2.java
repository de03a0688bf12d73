/*
 * Stand-in for Media3's player-error analytics event lambda (renamed); the stand-in listeners
 * ignore it.
 */
package app.bridge;

public final class v_2 implements v2.j_2 {
    public final app.media.a_2 eventTime;
    public final s2.l0_2 error;

    public v_2(app.media.a_2 eventTime, s2.l0_2 error) {
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public void a(Object listener) {
    }
}
