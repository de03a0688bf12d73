/* Stand-in for kotlinx.coroutines FlowCollector: accept is its emit(value). */
package flow.impl;

import suspend.SuspendContinuation;

public interface FlowSink {
    Object accept(Object value, SuspendContinuation continuation);
}
