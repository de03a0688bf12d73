/* Stand-in for a CameraX capture request's state (renamed): closed flag, result sink, capture future. */
package h0;

import java.util.concurrent.Future;

public final class Pipeline {
    public boolean closed;
    public ResultSink sink;
    public Future future;

    // A finished request takes no further results.
    public void finish() {
        this.closed = true;
    }
}
