/* Stand-in for the kotlinx.coroutines Deferred (renamed id.f0_2): e() = getCompleted; id.u1 is the job. */
package id;

public interface f0_2 {
    Object e();

    /** await (CameraShutdownCoroutine): the stand-in's deferreds are complete. */
    default Object q() {
        return e();
    }
}
