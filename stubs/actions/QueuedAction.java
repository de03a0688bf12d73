/* Stand-in for one queued action of host.ActionHost: runnable is its work. */
package actions;

public final class QueuedAction {
    public Runnable runnable;
}
