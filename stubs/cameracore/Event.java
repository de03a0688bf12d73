/*
 * Stand-in for a CameraX session error event (renamed).
 */
package cameracore;

public interface Event {
}
