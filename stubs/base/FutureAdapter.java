/*
 * Stand-in for CallbackToFutureAdapter.getFuture (renamed): hands a fresh completer to the resolver
 * and gives its future.
 */
package base;

import async.ListenableResult;
import future.Completer;
import future.Resolver;

public final class FutureAdapter {
    public static ListenableResult getFuture(Resolver resolver) {
        Completer completer = new Completer();
        resolver.scheduleTask(completer);
        return completer.future;
    }
}
