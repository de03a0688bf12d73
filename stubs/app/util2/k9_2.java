/*
 * Stand-in for a merged class (renamed app.util2.k9_2): camera2-pipe's controller component (a
 * module, b parent, c-k providers) and ML Kit log details (f, h); fields hold what is set.
 */
package app.util2;

public final class k9_2 {
    public Object a, b, c, d, e, f, g, h, i, j, k;
}
