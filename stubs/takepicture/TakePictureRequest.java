/*
 * Stand-in for CameraX's TakePictureRequest (renamed).
 */
package takepicture;

public final class TakePictureRequest {
}
