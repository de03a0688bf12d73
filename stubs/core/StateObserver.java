/*
 * Stand-in for CameraX's Observable.Observer (renamed).
 */
package core;

public interface StateObserver {
}
