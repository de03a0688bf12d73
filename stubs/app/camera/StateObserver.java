/*
 * Stand-in for CameraX's Observable.Observer (renamed; also core.StateObserver).
 */
package app.camera;

public interface StateObserver extends core.StateObserver {
}
