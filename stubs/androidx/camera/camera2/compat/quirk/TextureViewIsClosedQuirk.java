/* Stand-in for CameraX's TextureViewIsClosedQuirk: a quirk looked up by its class. */
package androidx.camera.camera2.compat.quirk;

public final class TextureViewIsClosedQuirk {
}
