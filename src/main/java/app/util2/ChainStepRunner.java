/*
 * Runs d() across a list as one unit: when a z0_2 failure occurs, the completed elements are
 * undone with b(), newest first, and the error propagates.
 */
package app.util2;

import i0.a1_2;
import i0.z0_2;

import java.util.List;

/**
 * Runs {@code d()} on each element of a list of {@link a1_2} in order.
 *
 * <p>If any call throws a {@link z0_2}, {@code b()} is called on all elements
 * that were already handled, in reverse order, and the exception is rethrown.
 */
public abstract class ChainStepRunner {

    /**
     * Calls {@code d()} on every element of the list in order.
     *
     * <p>If an exception occurs, {@code b()} is called on all previously handled
     * elements in reverse order before the exception is rethrown.
     *
     * @param chain ordered list of elements; must not be {@code null}
     * @throws z0_2 if any element fails
     */
    public static void runAllOrRollback(List chain) throws z0_2 {
        // Without this return, the do-while would call get(0) on an empty list.
        if (chain.isEmpty()) {
            return;
        }

        // index counts finished d() calls, so the element that threw gets no b(); e.g. a failure
        // at index 2 undoes element 1 and then element 0.
        int index = 0;
        try {
            do {
                ((a1_2) chain.get(index)).d();
                index++;
            } while (index < chain.size());
        } catch (z0_2 error) {
            for(int i = index - 1; i >= 0; --i) {
                ((a1_2) chain.get(i)).b();
            }
            throw error;
        }
    }
}
