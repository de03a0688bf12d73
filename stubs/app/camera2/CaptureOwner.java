/*
 * Stand-in for CameraX's AndroidImageReaderProxy (renamed; c0.d_2 is the same class and extends
 * this): the lock and the listener-cleared flag.
 */
package app.camera2;

public class CaptureOwner {
    public final Object lock = new Object();
    public boolean closed;
}
