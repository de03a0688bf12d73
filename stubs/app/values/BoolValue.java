/* Stand-in for Kotlin's Ref.BoolRef (a mutable box a lambda can write): value. */
package app.values;

public final class BoolValue implements atomic.AtomicFlag {
    public int value;

    /** atomicfu compareAndSet(false, true) (StartedOutput's completed flag, atomic.AtomicFlag). */
    @Override
    public synchronized boolean trySet() {
        if (value != 0) {
            return false;
        }
        value = 1;
        return true;
    }
}
