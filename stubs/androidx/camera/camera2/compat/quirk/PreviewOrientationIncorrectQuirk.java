/* Stand-in for CameraX's PreviewOrientationIncorrectQuirk: a quirk looked up by its class. */
package androidx.camera.camera2.compat.quirk;

public final class PreviewOrientationIncorrectQuirk {
}
