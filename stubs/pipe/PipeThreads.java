/* Stand-in for camera2-pipe's thread configuration. */
package pipe;

public final class PipeThreads {
    public final executors.ExecutorWrapper executor;

    public PipeThreads(executors.ExecutorWrapper executor, int flags) {
        this.executor = executor;
    }
}
