/*
 * Merges i0.p_2 callbacks. No callbacks give a new i0.q_2. One callback is returned as it is. Two
 * or more are wrapped together in a c0.q1_2.
 */
package app.util2;

import java.util.Arrays;
import java.util.List;

public abstract class ProviderCombiner {
    public static i0.p_2 combine(i0.p_2... callbacks) {
        List asList = Arrays.asList(callbacks);
        if (asList.isEmpty()) {
            return new i0.q_2();
        }
        if (asList.size() == 1) {
            return (i0.p_2) asList.get(0);
        }
        return new c0.q1_2(asList);
    }
}
