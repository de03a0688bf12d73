/* Another name of Kotlin's Result.Failure box (mc.e_2). */
package mc;

public final class FailureResult extends e_2 {
    public FailureResult(Throwable a) {
        super(a);
    }
}
