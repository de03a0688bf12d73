/*
 * Stand-in for CameraX's TakePictureRequest (renamed).
 */
package takepicture;

public class TakePictureRequest {
}
