/*
 * Suspension frame for ProducerFlow.collectTo: on resume it stores the value, flags label and
 * calls collectTo again with itself. L$0 keeps a ChannelProducer across the suspension.
 */
package flow.impl;

import channels.ChannelProducer;

import suspendimpl.ContinuationFrame;

public final class FlowZipContinuation extends ContinuationFrame {
    public ChannelProducer L$0;
    public Object result;
    public int label;
    public final ProducerFlow this$0;

    public FlowZipContinuation(ProducerFlow producerFlow, ContinuationFrame completion) {
        super(completion);
        this.this$0 = producerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the saved state stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectTo(null, this);
    }
}
