/* Stand-in for kotlinx.coroutines Job; id.u1 is the job. */
package id;

public interface ActiveJob {
}
