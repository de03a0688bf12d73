/* Stand-in for DataStore's update-transform lambda (renamed): hands on to the transform. */
package storeimpl;

import functions.TwoArgFunction;

public final class TransformStep implements TwoArgFunction {
    public final TwoArgFunction transform;
    public final Object owner;
    public final int kind;

    public TransformStep(TwoArgFunction transform, Object owner, int kind) {
        this.transform = transform;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
