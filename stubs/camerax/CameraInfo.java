/* Stand-in for CameraX's CameraInfo (renamed); no member is read. */
package camerax;

public interface CameraInfo {
}
