/*
 * Stand-in for a CameraX use-counted resource (renamed): a = use count, b = released, c = lock,
 * e = the release action (app.subtitle.e1_2), f = pending work.
 */
package i0;

public final class s1_2 {
    public final Object c = new Object();
    public int a;
    public boolean b;
    public Object e;
    public Object f;
}
