/* Stand-in for CameraX's CaptureConfig (renamed): its tag bundle. */
package imaging;

public final class CaptureSettings {
    public MetadataMap tagBundle;
}
