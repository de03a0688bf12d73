/* Stand-in for the kotlinx.coroutines Deferred: getCompleted(); id.u1 is the job. */
package id;

public interface PendingResult {
    Object getCompleted();
}
