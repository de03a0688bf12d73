/* Stand-in for kotlinx.coroutines' CompletableDeferred (renamed): the job id.u1. */
package async;

public final class AwaitableResult extends id.u1 {
    public AwaitableResult() {
        super(null);
    }
}
