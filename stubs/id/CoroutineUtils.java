/*
 * Stand-in for kotlinx.coroutines builders without a dispatcher: launch runs the suspend block
 * at once on the calling thread up to its first suspension; runBlocking also waits until the
 * block resumes to its end; release cancels a job.
 */
package id;

import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineUtils {
    public static void launch(Object scope, Object context, Function2 block, int mask) {
        block.invoke(scope, new Completion());
    }

    public static Object runBlocking(Object context, Function2 block) {
        Completion completion = new Completion();
        Object result = block.invoke(null, completion);
        if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        try {
            completion.done.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        kotlin.ResultKt.throwOnFailure(completion.result);
        return completion.result;
    }

    public static void release(Releasable job) {
        job.cancel();
    }

    /* The continuation a started block resumes at its end. */
    static final class Completion implements Continuation<Object> {
        final CountDownLatch done = new CountDownLatch(1);
        volatile Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
            done.countDown();
        }
    }
}
