/* Stand-in for camera2-pipe's CameraPipe.Config. */
package pipe;

import android.content.Context;

public final class PipeConfig {
    public final Context context;
    public final PipeThreads threads;
    public final PipeCameraInterop interop;

    public PipeConfig(Context context, PipeThreads threads, PipeCameraInterop interop) {
        this.context = context;
        this.threads = threads;
        this.interop = interop;
    }
}
