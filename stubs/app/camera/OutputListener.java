/*
 * Stand-in for a camera-pipe output listener (renamed).
 */
package app.camera;

public interface OutputListener {
    void onOutput(Object result);
}
