/*
 * Stand-in for CameraX's AndroidImageReaderProxy (renamed); only handed to a listener. Its lock and
 * closed flag are in app.camera2.CaptureOwner, the name ImageAvailableDispatcher uses.
 */
package c0;

public class d_2 extends app.camera2.CaptureOwner implements i0.l1_2 {
}
