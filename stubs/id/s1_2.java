/* Stand-in for kotlinx.coroutines Job (renamed id.s1_2); id.u1 is the job. */
package id;

public interface s1_2 {
}
