/*
 * Stand-in for CameraX's Observable.Observer (renamed); it extends core.StateObserver, its other name.
 */
package app.camera;

public interface StateObserver extends core.StateObserver {
}
