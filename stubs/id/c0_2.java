/* Stand-in for kotlinx.coroutines scope helpers (renamed id.c0_2): b = CoroutineScope(context), g = cancel a job. */
package id;

public final class c0_2 {
    public static nd.c_2 b(qc.g context) {
        return new nd.c_2(context);
    }

    public static void g(s1_2 job) {
        ((Releasable) job).cancel();
    }

    /* CameraShutdownCoroutine: cancel(job), async(scope, context, block) run at once, awaitAll, delay. */
    public static void f(Object job) {
        if (job instanceof Releasable) {
            ((Releasable) job).cancel();
        }
    }

    public static Object d(z_2 scope, Object context, Object block, int mask) {
        Object value = ((kotlin.jvm.functions.Function2) block).invoke(scope, null);
        return (f0_2) () -> value;
    }

    public static Object r(java.util.List deferreds) {
        java.util.List results = new java.util.ArrayList();
        for (Object deferred : deferreds) {
            results.add(((f0_2) deferred).q());
        }
        return results;
    }

    public static void i(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
