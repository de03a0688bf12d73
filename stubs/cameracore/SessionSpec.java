/*
 * Stand-in for CameraX's StreamSpec (renamed).
 */
package cameracore;

public final class SessionSpec {
}
