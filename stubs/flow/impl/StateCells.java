/* Stand-in for atomicfu's atomic(initial) (renamed). */
package flow.impl;

public final class StateCells {
    public static StateCell create(Object initial) {
        return new StateCell(initial);
    }
}
