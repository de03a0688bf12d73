/*
 * Stand-in for Media3's ListenerSet.Event (renamed): a() invokes the event on one listener.
 */
package v2;

public interface j_2 {
    void a(Object listener);
}
