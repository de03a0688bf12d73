/* Stand-in for CameraX's UseTorchAsFlashQuirk: a quirk looked up by its class. */
package androidx.camera.camera2.compat.quirk;

public final class UseTorchAsFlashQuirk {
}
