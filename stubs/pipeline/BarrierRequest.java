/* Stand-in for a camera2-pipe barrier request (renamed) with its completion handle. */
package pipeline;

public final class BarrierRequest implements PipelineRequest {
    public id.TaskHandle handle;
}
