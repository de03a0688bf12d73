/* Stand-in for CameraX's CaptureNode (renamed): the request in progress and the image wrapper. */
package nodes;

public final class CaptureNodeState {
    public Object currentRequest;
    public Object imageWrapper;
}
