/*
 * Stand-in for camera-pipe's CameraState (renamed).
 */
package w;

public abstract class g1_2 {
}
