/* Stand-in for Kotlin's CoroutineContext as the flow-fusing code names it. */
package suspend;

public interface SuspendContext {
}
