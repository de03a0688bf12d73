/* Stand-in for the completion handler of CameraX's Job.asListenableFuture (renamed): finishes the completer when the job ends. */
package bb;

public final class b_2 implements zc.l_2 {
    public final m1.i_2 completer;
    public final int kind;

    public b_2(m1.i_2 completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public Object a(Object cause) {
        if (cause == null) {
            this.completer.a(null);
        } else {
            this.completer.c((Throwable) cause);
        }
        return mc.k_2.a;
    }
}
