/*
 * Suspension frame for SharedBuffer.collect: fields L$0 to L$3 keep the buffer, sink, slot and job
 * across suspensions, and on resume the frame calls collect again with itself.
 */
package flow.impl;

import id.ActiveJob;

import intrinsics.SuspendMarker;

import suspend.SuspendContinuation;

import suspendimpl.ContinuationFrame;

public final class ChannelSendContinuation extends ContinuationFrame {
    public SharedBuffer L$0;
    public FlowSink L$1;
    public SharedSlot L$2;
    public ActiveJob L$3;
    public Object result;
    public int label;
    public final SharedBuffer this$0;

    public ChannelSendContinuation(SharedBuffer sharedBuffer, SuspendContinuation completion) {
        super(completion);
        this.this$0 = sharedBuffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SharedBuffer.collect(this.this$0, null, this);
        // Whatever collect returns is ignored; this frame always reports suspension.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
