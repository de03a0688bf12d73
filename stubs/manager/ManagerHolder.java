/*
 * Stand-in for Media3's WakeLockManager holder (renamed): the object holding the wake lock.
 */
package manager;

public final class ManagerHolder {
    public Object processorHolder;
}
