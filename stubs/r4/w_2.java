/*
 * Stand-in for camera2-pipe's graph module (renamed r4.w_2): b config, c camera context, d holder.
 */
package r4;

public final class w_2 {
    public Object b, c, d;
}
