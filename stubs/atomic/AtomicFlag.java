/*
 * Stand-in for atomicfu's AtomicBoolean as StartedOutput sees it (renamed; app.values.BoolValue is
 * the same thing and implements this): trySet sets the flag and says whether it was clear.
 */
package atomic;

public interface AtomicFlag {
    boolean trySet();
}
