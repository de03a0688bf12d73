/*
 * Stand-in for kotlinx.coroutines' Flow.first(predicate) on a state flow (renamed): the current
 * value if it matches.
 */
package flow.impl;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function2;

public final class i0_2 {
    public static Object i(r0_2 flow, Function2 predicate) {
        Object value = flow.value;
        if (Boolean.TRUE.equals(predicate.invoke(value, null))) {
            return value;
        }
        throw new NoSuchElementException("Expected at least one element matching the predicate");
    }
}
