/* Stand-in for kotlinx.coroutines StateFlow as a flow. */
package flow.impl;

public interface ReadableFlow extends FlowCollector {
}
