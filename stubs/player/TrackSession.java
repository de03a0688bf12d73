/* Stand-in for a library session that DispatchTask kind 17 updates: update() refreshes it. */
package player;

public interface TrackSession {
    void update();
}
