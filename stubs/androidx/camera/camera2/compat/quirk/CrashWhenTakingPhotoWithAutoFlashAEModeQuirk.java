/*
 * Stand-in for CameraX's CrashWhenTakingPhotoWithAutoFlashAEModeQuirk: a quirk looked up by its
 * class.
 */
package androidx.camera.camera2.compat.quirk;

public final class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}
