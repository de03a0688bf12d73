/* Stand-in for kotlinx.coroutines flow helpers: fusing a shared flow (no extra buffer here), the ring-buffer slot setter, the NO_VALUE symbol. */
package flow.impl;

import channels.OverflowPolicy;

import suspend.SuspendContext;

public final class MimeTypes {
    public static final Object NO_VALUE = new Object();

    public static FlowCollector fuseFlow(FlowCollector flow, SuspendContext context, int capacity, OverflowPolicy overflow) {
        return flow;
    }

    public static void setSlot(Object[] queue, long index, Object value) {
        queue[(int) index & (queue.length - 1)] = value;
    }
}
