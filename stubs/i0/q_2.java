/*
 * Stand-in for CameraX's no-op CameraCaptureCallback (renamed).
 */
package i0;

public final class q_2 extends p_2 {
}
