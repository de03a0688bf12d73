/* Stand-in for DataStore's data-flow collector (renamed): hands each value on to the downstream
 * sink. */
package datastate;

import flow.impl.FlowSink;
import suspend.SuspendContinuation;

public final class ForwardingSink implements FlowSink {
    public final FlowSink downstream;
    public final int kind;

    public ForwardingSink(FlowSink downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object accept(Object value, SuspendContinuation continuation) {
        return downstream.accept(value, continuation);
    }
}
