/*
 * Stand-in for a pair of camera-pipe closeables (renamed); either part may be null.
 */
package z;

public final class n_2 {
    public Part a;
    public Part b;

    public interface Part {
        void l();
    }
}
