/*
 * Stand-in for a library future holder (renamed) with its result listener.
 */
package tasks;

public class FutureHolder {
    public Deferred.Listener listener;
}
