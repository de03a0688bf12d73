/*
 * Stand-in for a camera-pipe FPS range (renamed).
 */
package app.camera2;

public class FpsRange {
}
