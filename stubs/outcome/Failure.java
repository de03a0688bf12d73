/* Another name of Kotlin's Result.Failure box (mc.e_2). */
package outcome;

public final class Failure extends mc.e_2 {
    public Failure(Throwable a) {
        super(a);
    }
}
