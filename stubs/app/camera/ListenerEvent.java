/*
 * Stand-in for a Media3 ListenerSet.Event made with a kind; the stand-in listeners have no
 * callbacks, so a() does nothing.
 */
package app.camera;

public final class ListenerEvent implements v2.j_2 {
    public final int a;

    public ListenerEvent(int a) {
        this.a = a;
    }

    @Override
    public void a(Object listener) {
    }
}
