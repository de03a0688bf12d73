/*
 * Stand-in for a merged datatransport helper (renamed), told apart by kind.
 */
package workers;

public final class WorkTracker {
    public final int kind;

    public WorkTracker(int kind) {
        this.kind = kind;
    }
}
