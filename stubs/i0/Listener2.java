/* Stand-in for a CameraX state listener (renamed). */
package i0;

public interface Listener2 {
    void onEvent(b1.StateEvent event);
}
