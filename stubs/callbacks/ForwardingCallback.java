/* Stand-in for a camera2-pipe completion handler (renamed): when the watched job ends, the forwarded job (8: the target, 9: the keyed request's) ends the same way. */
package callbacks;

public final class ForwardingCallback implements zc.l_2 {
    public final Object target;
    public final int kind;

    public ForwardingCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object a(Object cause) {
        id.u1 job = (id.u1) (this.kind == 9 ? ((pipeline.KeyedRequest) this.target).handle : this.target);
        if (cause == null) {
            job.complete(null);
        } else {
            job.completeExceptionally((Throwable) cause);
        }
        return mc.k_2.a;
    }
}
