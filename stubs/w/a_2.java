/*
 * Stand-in for a camera-pipe camera owner (renamed): its virtual camera (a) and its closer (d).
 */
package w;

public final class a_2 {
    public i_2 a;
    public Closer d;

    public interface Closer {
        void d();
    }
}
