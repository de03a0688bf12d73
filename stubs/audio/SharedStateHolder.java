/*
 * Stand-in for Media3's BackgroundThreadStateHandler: value the current state, pendingValue the
 * next, backgroundHandler its background thread.
 */
package audio;

public final class SharedStateHolder {
    public Object value;
    public Object pendingValue;
    public Object backgroundHandler;

    public Object get() {
        return value;
    }
}
