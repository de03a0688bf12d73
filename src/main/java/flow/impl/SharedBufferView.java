/*
 * Exposes a SharedBuffer through the FlowCollector and FusibleSource interfaces. Emitting forwards
 * to the buffer, and fusing always goes through MimeTypes.fuseFlow with no shortcut.
 */
package flow.impl;

import channels.OverflowPolicy;

import flowinternal.FusibleSource;

import intrinsics.SuspendMarker;

import suspend.SuspendContext;
import suspend.SuspendContinuation;

public final class SharedBufferView implements Mapper, FlowCollector, FusibleSource {
    public final SharedBuffer delegate;

    public SharedBufferView(SharedBuffer sharedBuffer) {
        this.delegate = sharedBuffer;
    }

    @Override
    public final Object emit(FlowSink sink, SuspendContinuation continuation) {
        this.delegate.emit(sink, continuation);
        // Whatever the delegate returns is discarded; this method always reports suspension to its
        // caller.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public final FlowCollector fuse(SuspendContext context, int capacity, OverflowPolicy overflow) {
        return MimeTypes.fuseFlow(this, context, capacity, overflow);
    }
}
