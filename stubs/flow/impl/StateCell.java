/* Stand-in for an atomicfu atomic reference (renamed). */
package flow.impl;

import java.util.concurrent.atomic.AtomicReference;

public final class StateCell extends AtomicReference {
    public StateCell(Object initial) {
        super(initial);
    }
}
