/* Stand-in for a camera2-pipe request queue (renamed); no member is read. */
package pipeline;

public final class RequestQueue {
}
