/*
 * Stand-in for Media3 analytics event lambdas (renamed), also the listener set's
 * iteration-finished hook; the stand-in listeners ignore them.
 */
package app.media;

public final class b_2 implements v2.j_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public b_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void a(Object listener) {
    }
}
