/* Stand-in for kotlinx.coroutines distinctUntilChanged's inner collector: passes on a value unless it equals the previous one. */
package flow.impl;

import flowinternal.Sentinels;

import java.util.Objects;

import lang.UnitValue;

import refs.ValueHolder;

import suspend.SuspendContinuation;

public final class Entry implements FlowSink {
    public final FlowWrapper owner;
    public final ValueHolder previous;
    public final FlowSink downstream;

    public Entry(FlowWrapper owner, ValueHolder previous, FlowSink downstream) {
        this.owner = owner;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object accept(Object value, SuspendContinuation continuation) {
        if (previous.value != Sentinels.UNSET && Objects.equals(previous.value, value)) {
            return UnitValue.INSTANCE;
        }
        previous.value = value;
        return downstream.accept(value, continuation);
    }
}
