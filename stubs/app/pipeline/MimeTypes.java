/*
 * Stand-in for a library frame consumer (renamed).
 */
package app.pipeline;

import app.media.CaptureFrame;

public interface MimeTypes {
    void update(CaptureFrame frame);

    void submit(CaptureFrame frame, long timestamp);
}
