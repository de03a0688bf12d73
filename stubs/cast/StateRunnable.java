/*
 * Stand-in for a library state-change notice (renamed) posted to the main thread; it carries the
 * owner and the new state.
 */
package cast;

public final class StateRunnable implements Runnable {
    public final Object owner;
    public final Object state;
    public final int kind;

    public StateRunnable(Object owner, Object state, int kind) {
        this.owner = owner;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
