/*
 * Stand-in for Kotlin MutableStateFlow(value) (renamed): a holder of the current value.
 */
package base;

import java.util.concurrent.atomic.AtomicReference;

public final class Observables {
    public static AtomicReference ofValue(int value) {
        return new AtomicReference<>(value);
    }

    public static AtomicReference ofState(Object value) {
        return new AtomicReference<>(value);
    }
}
