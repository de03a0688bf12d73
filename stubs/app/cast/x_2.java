/*
 * Stand-in for Media3's MediaSourceHolderSnapshot (renamed): b its timeline.
 */
package app.cast;

public final class x_2 {
    public s2.u0_2 b;
}
