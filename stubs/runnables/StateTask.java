/*
 * Stand-in for Media3's background state update (made with a kind): run() stores the value as the
 * holder's state.
 */
package runnables;

public final class StateTask implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public StateTask(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        ((audio.SharedStateHolder) a).value = b;
    }
}
