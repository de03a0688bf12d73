/*
 * Stand-in for CameraX's LiveDataObservable start/stop step (renamed), posted when the first
 * observer comes (kind 1) or the last goes (kind 0). The stand-in LiveData is not watched: it keeps
 * the owner and kind.
 */
package core;

public final class ObserverNotifier implements Runnable {
    public final Object owner;
    public final int kind;

    public ObserverNotifier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
