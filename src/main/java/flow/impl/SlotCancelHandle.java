/*
 * Removes a waiting item from a SharedBuffer's ring queue when disposed, but only if its slot has
 * not been consumed yet. The head index and the slot contents are read while holding the buffer's
 * monitor.
 */
package flow.impl;

import id.Disposable;
import id.Waiter;

public final class SlotCancelHandle implements Disposable {
    public final SharedBuffer buffer;
    public final long index;
    public final Object item;
    public final Waiter waiter;

    public SlotCancelHandle(SharedBuffer sharedBuffer, long index, Object item, Waiter waiter) {
        this.buffer = sharedBuffer;
        this.index = index;
        this.item = item;
        this.waiter = waiter;
    }

    @Override
    public final void dispose() {
        SharedBuffer buffer = this.buffer;
        synchronized (buffer) {
            // Indices below headIndex have already left the queue, so dispose does nothing for
            // them.
            if (this.index >= buffer.headIndex()) {
                Object[] queue = buffer.queue;
                long index = this.index;
                // Only clears the slot while it still holds this handle.
                if (queue[(int) index & queue.length - 1] != this) {
                    return;
                }
                MimeTypes.setSlot(queue, index, MimeTypes.NO_VALUE);
                // cleanupTail runs only after a slot has actually been cleared.
                buffer.cleanupTail();
                return;
            }
        }
    }
}
