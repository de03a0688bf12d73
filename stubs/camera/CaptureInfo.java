/* Stand-in for a CameraX capture description (renamed): whether JPEG output was asked for. */
package camera;

public final class CaptureInfo {
    public boolean jpegRequested;
}
