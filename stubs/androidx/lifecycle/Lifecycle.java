/* Stand-in for AndroidX's Lifecycle: the lifecycle events dispatched here. */
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_PAUSE,
        ON_STOP
    }
}
