/* Stand-in for a camera2-pipe queued request (renamed). */
package pipeline;

public interface PipelineRequest {
}
