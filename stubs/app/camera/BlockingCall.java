/*
 * Stand-in for a Kotlin suspend lambda (a Function2 of scope and continuation, made with its host,
 * a continuation and a kind) that DispatchTask kind 0 runs blocking; the stand-in host has no
 * work, so g() returns Unit.
 */
package app.camera;

public final class BlockingCall implements zc.p_2 {
    public final BlockingHost a;
    public final Object b;
    public final int c;

    public BlockingCall(BlockingHost a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return mc.k_2.a;
    }
}
