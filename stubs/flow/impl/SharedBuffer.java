/* Stand-in for kotlinx.coroutines SharedFlowImpl: a ring buffer from head with size items; collecting suspends for good, as a shared flow's collect never returns. */
package flow.impl;

import intrinsics.SuspendMarker;

import suspend.SuspendContinuation;

public class SharedBuffer implements FlowCollector {
    public Object[] queue = new Object[2];
    public long head;
    public int size;

    public static Object collect(SharedBuffer buffer, FlowSink sink, SuspendContinuation continuation) {
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public Object emit(FlowSink sink, SuspendContinuation continuation) {
        return collect(this, sink, continuation);
    }

    public long headIndex() {
        return head;
    }

    public void cleanupTail() {
        while (size > 0 && queue[(int) (head + size - 1) & (queue.length - 1)] == MimeTypes.NO_VALUE) {
            queue[(int) (head + --size) & (queue.length - 1)] = null;
        }
    }
}
