/* Stand-in for kotlinx.coroutines Job (renamed id.b1_2); id.u1 is the job. */
package id;

public interface b1_2 {
}
