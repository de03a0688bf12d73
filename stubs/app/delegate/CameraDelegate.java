/*
 * Stand-in for a library start/stop delegate (renamed): its parts, and whether it runs.
 */
package app.delegate;

import app.host.Host;
import app.media.CaptureFrame;
import app.pipeline.Clock;
import app.pipeline.EventSink;
import app.pipeline.TaskRunner;

public final class CameraDelegate {
    public final Host host;
    public final Clock clock;
    public final EventSink sink;
    public final TaskRunner runner;
    public boolean running;
    public CaptureFrame lastFrame;

    public CameraDelegate(Host host, Clock clock, EventSink sink, TaskRunner runner) {
        this.host = host;
        this.clock = clock;
        this.sink = sink;
        this.runner = runner;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void update(CaptureFrame frame) {
        lastFrame = frame;
    }

    public void submit(CaptureFrame frame, long timestamp) {
        lastFrame = frame;
    }
}
