/* Stand-in for kotlinx.coroutines MutableStateFlow, collected through emit. */
package flow.impl;

public interface StateHolder extends FlowCollector {
}
