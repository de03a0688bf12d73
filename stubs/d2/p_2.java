/*
 * Stand-in for camera-pipe camera-state predicates merged by R8 (renamed): kind 2 matches a closed
 * camera, kind 4 any state but unopened.
 */
package d2;

import kotlin.jvm.functions.Function2;

public final class p_2 implements Function2<Object, Object, Object> {
    public final int arity;
    public final Object continuation;
    public final int kind;

    public p_2(int arity, Object continuation, int kind) {
        this.arity = arity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        return kind == 2 ? state instanceof w.i1_2 : !(state instanceof w.p1_2);
    }
}
