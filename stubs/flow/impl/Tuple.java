/* Stand-in for a kotlinx.coroutines collector lambda, a FlowSink. */
package flow.impl;

public interface Tuple extends FlowSink {
}
