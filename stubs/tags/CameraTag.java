/*
 * Stand-in for a camera-pipe camera tag (renamed): camera id and kind.
 */
package tags;

public final class CameraTag {
    public final String cameraId;
    public final int kind;

    public CameraTag(String cameraId, int kind) {
        this.cameraId = cameraId;
        this.kind = kind;
    }
}
