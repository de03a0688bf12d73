/* Stand-in for the collector state a kotlinx.coroutines flow operator keeps across a suspension. */
package flowinternal;

public final class CollectorState {
}
