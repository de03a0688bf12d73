/* Stand-in for CameraX's capture callback bridge: holder keeps the pending request. */
package app.camera2;

public final class CaptureCallbackBridge {
    public Object holder;
}
