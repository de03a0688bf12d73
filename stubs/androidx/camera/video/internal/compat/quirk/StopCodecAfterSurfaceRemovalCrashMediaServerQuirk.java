/*
 * Stand-in for CameraX's quirk class of this name; only used as a key.
 */
package androidx.camera.video.internal.compat.quirk;

public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
