/*
 * Wraps an upstream collector. Each emit builds an Entry holding this wrapper, a fresh
 * ValueHolder set to Sentinels.UNSET and the downstream sink, then passes that Entry upstream.
 */
package flow.impl;

import flowinternal.Sentinels;

import intrinsics.SuspendMarker;

import lang.UnitValue;

import refs.ValueHolder;

import suspend.SuspendContinuation;

public final class FlowWrapper implements FlowCollector {
    public final FlowCollector upstream;

    public FlowWrapper(FlowCollector flowCollector) {
        this.upstream = flowCollector;
    }

    @Override
    public final Object emit(FlowSink sink, SuspendContinuation continuation) {
        ValueHolder holder = new ValueHolder();
        holder.value = Sentinels.UNSET;
        Entry entry = new Entry(this, holder, sink);
        Object emitted = this.upstream.emit(entry, continuation);
        // Suspension is passed through as is; any other result becomes UnitValue.INSTANCE.
        return emitted == SuspendMarker.COROUTINE_SUSPENDED ? emitted : UnitValue.INSTANCE;
    }
}
