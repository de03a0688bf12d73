/* Stand-in for a Media3 event dispatcher (renamed) that takes one event. */
package e3;

public interface Dispatcher {
    void dispatch(j3.Event event);
}
