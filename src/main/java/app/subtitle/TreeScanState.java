/*
 * Pairs a cancellable scan task with a mutable count of the entries seen so far.
 */
package app.subtitle;

public final class TreeScanState {
    /**
     * Starts at 0; it is public and not final, so its owner updates it in place.
     */
    public int entryCount;
    public final CancellableStream task;

    public TreeScanState(CancellableStream cancellableStream) {
        this.task = cancellableStream;
        this.entryCount = 0;
    }

    /**
     * Equality and hashCode include the mutable count, so an instance must not serve as a hash key
     * while the count changes.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TreeScanState) && this.task.equals(((TreeScanState) obj).task) && this.entryCount == ((TreeScanState) obj).entryCount;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.entryCount) + (this.task.hashCode() * 31);
    }

    public final String toString() {
        int count = this.entryCount;
        return "EudicTreeScanState(task=" + this.task + ", entryCount=" + count + ")";
    }
}
