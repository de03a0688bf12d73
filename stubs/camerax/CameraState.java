/* Stand-in for CameraX's CameraState (renamed); no member is read. */
package camerax;

public final class CameraState {
}
