/*
 * Stand-in for Kotlin's Function0 as a task: implementers write get() or call(), either gives
 * the value. It is a Callable, so an executor runs it. zc.Supplier and zc.a_2 are its other names.
 */
package functions;

import java.util.concurrent.Callable;

public interface Supplier extends Callable, function.Callback {
    default Object get() { return call(); }

    @Override
    default Object call() { return get(); }
}
