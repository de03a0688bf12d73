/*
 * Suspension frame for Tuple.accept: it stores the resumed value and calls accept again with
 * itself, so that call can continue from the state saved in label.
 */
package flow.impl;

import suspend.SuspendContinuation;

import suspendimpl.ContinuationFrame;

public final class FlowCollectContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public Object L$0;
    public FlowSink L$1;
    public final Tuple this$0;

    public FlowCollectContinuation(Tuple tuple, SuspendContinuation completion) {
        super(completion);
        this.this$0 = tuple;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this frame as resumed for the re-entered call, while the
        // lower bits keep the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.accept(null, this);
    }
}
