/* Stand-in for making a camera2-pipe CameraPipe. */
package pipe;

public final class PipeFactory {
    public static PipeHandle create(PipeConfig config) {
        return new PipeHandle(config);
    }
}
