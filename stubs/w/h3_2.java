/*
 * Stand-in for a camera2-pipe object (renamed w.h3_2) linked back to a DispatchHolder: b holds
 * that holder.
 */
package w;

public final class h3_2 {
    public Object b;
}
