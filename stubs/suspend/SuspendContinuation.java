/* Stand-in for Kotlin's Continuation as the flow code names it; suspendimpl.ContinuationFrame is one. */
package suspend;

public interface SuspendContinuation {
}
