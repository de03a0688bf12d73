/* Stand-in for a CameraX capture result target (renamed): app executor and callback. */
package h0;

import java.util.concurrent.Executor;

public final class ResultSink {
    public Executor executor;
    public app.camera2.ResultCallback callback;
}
