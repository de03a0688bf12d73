/*
 * Stand-in for CameraX's LiveDataObservable delivery step (renamed). The stand-in LiveData holds no
 * value to deliver: it keeps the owner, observer and kind.
 */
package core;

public final class ObserverRunnable implements Runnable {
    public final Object owner;
    public final StateObserver observer;
    public final int kind;

    public ObserverRunnable(Object owner, StateObserver observer, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
