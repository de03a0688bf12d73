/* Stand-in for AndroidX's LifecycleRegistry: a keeps the last event handled. */
package androidx.lifecycle;

public final class LifecycleRegistry extends Lifecycle {
    public Lifecycle.Event a;

    public void handleLifecycleEvent(Lifecycle.Event event) {
        a = event;
    }
}
