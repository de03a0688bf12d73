/* Stand-in for CameraX's ImageCaptureFailWithAutoFlashQuirk: a quirk looked up by its class. */
package androidx.camera.camera2.compat.quirk;

public final class ImageCaptureFailWithAutoFlashQuirk {
}
