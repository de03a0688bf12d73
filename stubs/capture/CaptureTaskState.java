/* Stand-in for CameraX's capture task (renamed): its pipeline and request bundle. */
package capture;

import audio.FrameGrabber;

public final class CaptureTaskState {
    public Pipeline pipeline;
    public FrameGrabber requestBundle;

    public interface Pipeline {
        void advance();
    }
}
