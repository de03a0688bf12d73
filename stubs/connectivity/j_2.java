/* Stand-in for Media3's ListenerSet.Event (renamed connectivity.j_2): a(listener) delivers the event to one listener. */
package connectivity;

public interface j_2 {
    void a(Object listener);
}
