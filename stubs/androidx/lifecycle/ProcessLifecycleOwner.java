/*
 * Stand-in for AndroidX's ProcessLifecycleOwner: a started and b resumed counters, c pause sent, d
 * stop sent, f its registry.
 */
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final LifecycleRegistry f = new LifecycleRegistry();
}
