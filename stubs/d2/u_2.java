/*
 * Stand-in for camera-pipe suspend blocks merged by R8 (renamed), told apart by kind: kind 11 the
 * Camera2 backend's shutdown, kind 14 a graph module's teardown. Their camera work has no device
 * here: a block finishes with Unit.
 */
package d2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class u_2 implements Function2<Object, Object, Object> {
    public final Object target;
    public final Object continuation;
    public final int kind;

    public u_2(Object target, Object continuation, int kind) {
        this.target = target;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
