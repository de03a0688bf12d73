/* Stand-in for CameraX's TorchFlashRequiredFor3aUpdateQuirk: a quirk looked up by its class. */
package androidx.camera.camera2.compat.quirk;

public final class TorchFlashRequiredFor3aUpdateQuirk {
}
