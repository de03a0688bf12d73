/*
 * Stand-in for CallbackToFutureAdapter.Resolver (renamed).
 */
package future;

public interface Resolver {
    Object scheduleTask(Completer completer);
}
