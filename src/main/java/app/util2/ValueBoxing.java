/*
 * Creates mutable holder objects already set to a starting value; ofBoolean stores true as 1 and
 * false as 0 in the holder's value.
 */
package app.util2;

import app.values.BoolValue;
import app.values.IntValue;
import app.values.ObjectValue;

public abstract class ValueBoxing {
    public static final BoolValue ofBoolean(boolean initial) {
        BoolValue boolValue = new BoolValue();
        boolValue.value = initial ? 1 : 0;
        return boolValue;
    }

    public static final IntValue ofInt(int initial) {
        IntValue intValue = new IntValue();
        intValue.value = initial;
        return intValue;
    }

    public static final ObjectValue ofObject(Object initial) {
        ObjectValue objectValue = new ObjectValue();
        objectValue.value = initial;
        return objectValue;
    }
}
