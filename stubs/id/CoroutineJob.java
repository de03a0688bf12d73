/* Stand-in for the kotlinx.coroutines CompletableJob: fail(error) completes it exceptionally; id.u1 is the job. */
package id;

public interface CoroutineJob {
    void fail(Throwable error);
}
