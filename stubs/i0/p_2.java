/*
 * Stand-in for CameraX's CameraCaptureCallback (renamed).
 */
package i0;

public abstract class p_2 {
}
