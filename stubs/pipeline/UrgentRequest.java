/* Stand-in for a camera2-pipe request that goes to the front of the queue (renamed). */
package pipeline;

public final class UrgentRequest implements PipelineRequest {
}
