/* Stand-in for Media3's ListenerSet.Event (renamed connectivity.j_2): v2.j_2. */
package connectivity;

public interface j_2 extends v2.j_2 {
}
