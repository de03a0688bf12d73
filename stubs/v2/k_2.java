/* Stand-in for Media3's ListenerSet.IterationFinishedEvent (renamed v2.k_2). */
package v2;

public interface k_2 {
}
