/* Stand-in for a cancellable kotlinx.coroutines Job: cancel(); id.u1 is the job. */
package id;

public interface Releasable {
    void cancel();
}
