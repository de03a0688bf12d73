/*
 * Suspension frame for Entry.accept: on resume it stores the value, sets the top bit of label and
 * re-enters accept with itself so that call can continue where it stopped.
 */
package flow.impl;

import suspend.SuspendContinuation;

import suspendimpl.ContinuationFrame;

public final class FlowCollectorContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final Entry this$0;

    public FlowCollectorContinuation(Entry entry, SuspendContinuation completion) {
        super(completion);
        this.this$0 = entry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.accept(null, this);
    }
}
