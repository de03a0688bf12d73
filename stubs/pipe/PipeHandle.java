/* Stand-in for camera2-pipe's CameraPipe, made from its config. */
package pipe;

public final class PipeHandle {
    public final PipeConfig config;

    public PipeHandle(PipeConfig config) {
        this.config = config;
    }
}
