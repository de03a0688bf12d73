/* Stand-in for the kotlinx.coroutines Job as a context element; id.u1 is the job. */
package id;

public interface JobElement {
}
