/*
 * Stand-in for a library completer (renamed) with its result listener.
 */
package tasks;

public class Completer {
    public Deferred.Listener listener;
}
