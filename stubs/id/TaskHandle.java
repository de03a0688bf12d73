/* Stand-in for the kotlinx.coroutines Job's invokeOnCompletion(handler); id.u1 is the job. */
package id;

public interface TaskHandle {
    void onCompletion(Object handler);
}
