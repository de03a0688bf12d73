/*
 * Stand-in for kotlinx.coroutines' startUndispatchedOrReturn (renamed): runs the block on the
 * receiver at once, with the scope as its continuation.
 */
package app.store;

import kotlin.jvm.functions.Function2;

public final class z0_2 {
    public static Object a(Object scope, Object receiver, Object block) {
        return ((Function2) block).invoke(receiver, scope);
    }
}
