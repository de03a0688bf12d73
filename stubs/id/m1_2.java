/* Stand-in for the kotlinx.coroutines Job (renamed id.m1_2): J(handler) = invokeOnCompletion; id.u1 is the job. */
package id;

public interface m1_2 {
    void J(Object handler);
}
