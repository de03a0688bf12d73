/*
 * Stand-in for CameraX's SessionConfig.ErrorListener (renamed).
 */
package cameracore;

public interface EventListener {
    void onEvent(Event event);
}
