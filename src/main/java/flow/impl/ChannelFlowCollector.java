/*
 * Exposes a StateHolder as a flow. Emitting forwards to it and always reports suspension. Fusing
 * returns this same object when the requested buffering adds nothing; otherwise it builds a fused
 * flow.
 */
package flow.impl;

import channels.OverflowPolicy;

import flowinternal.FusibleSource;

import intrinsics.SuspendMarker;

import suspend.SuspendContext;
import suspend.SuspendContinuation;

public final class ChannelFlowCollector implements ReadableFlow, FlowCollector, FusibleSource {
    public final StateHolder delegate;

    public ChannelFlowCollector(StateHolder stateHolder) {
        this.delegate = stateHolder;
    }

    @Override
    public final Object emit(FlowSink sink, SuspendContinuation continuation) {
        this.delegate.emit(sink, continuation);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public final FlowCollector fuse(SuspendContext context, int capacity, OverflowPolicy overflow) {
        // Returns this unchanged only when overflow is DROP_OLDEST and capacity is 0, 1 or -2. For
        // example, capacity 1 with DROP_OLDEST keeps this, while capacity 2, or any other policy,
        // goes through fuseFlow.
        return (capacity >= 0 && capacity < 2 || capacity == -2) && overflow == OverflowPolicy.DROP_OLDEST ? this : MimeTypes.fuseFlow(this, context, capacity, overflow);
    }
}
