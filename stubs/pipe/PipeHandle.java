/* Stand-in for camera2-pipe's CameraPipe (v.x_2), made from its config. */
package pipe;

public final class PipeHandle extends v.x_2 {
    public final PipeConfig config;

    public PipeHandle(PipeConfig config) {
        this.config = config;
    }
}
