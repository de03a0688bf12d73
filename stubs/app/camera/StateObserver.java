/*
 * Stand-in for CameraX's Observable.Observer (renamed).
 */
package app.camera;

public interface StateObserver {
}
