/*
 * Stand-in for a camera-pipe flow collector (renamed) of a camera owner's states; the states
 * need no action in the stand-in.
 */
package d2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public z_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return Unit.INSTANCE;
    }
}
