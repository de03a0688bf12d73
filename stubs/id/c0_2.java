/* Stand-in for kotlinx.coroutines scope helpers (renamed id.c0_2): b = CoroutineScope(context), g = cancel a job. */
package id;

public final class c0_2 {
    public static nd.c_2 b(qc.g context) {
        return new nd.c_2(context);
    }

    public static void g(s1_2 job) {
        ((Releasable) job).cancel();
    }
}
