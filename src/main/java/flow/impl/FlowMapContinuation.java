/*
 * Suspension frame for DispatchHolder.emit: on resume it records the value, flags label and
 * re-enters emit with itself as the continuation. L$0 keeps a CollectorState across the
 * suspension.
 */
package flow.impl;

import app.dispatch.DispatchHolder;

import flowinternal.CollectorState;

import suspend.SuspendContinuation;

import suspendimpl.ContinuationFrame;

public final class FlowMapContinuation extends ContinuationFrame {
    public CollectorState L$0;
    public Object result;
    public int label;
    public final DispatchHolder this$0;

    public FlowMapContinuation(DispatchHolder dispatchHolder, SuspendContinuation completion) {
        super(completion);
        this.this$0 = dispatchHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label leaves the saved state in the lower bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
