/* Stand-in for a camera2-pipe keyed request (renamed) with its key and completion handle. */
package pipeline;

public final class KeyedRequest implements PipelineRequest {
    public String key;
    public id.TaskHandle handle;
}
