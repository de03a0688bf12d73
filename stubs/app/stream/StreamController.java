/*
 * Stand-in for a camera-pipe stream controller (renamed): its session and active flag.
 */
package app.stream;

public class StreamController {
    public app.capture.CaptureSession session;
    public boolean active;
}
