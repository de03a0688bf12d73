/* Stand-in for a CameraX captured image; only passed on. */
package app.camera2;

public final class CapturedImage {
}
