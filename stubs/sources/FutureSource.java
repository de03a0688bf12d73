/*
 * Stand-in for a library source of a listenable future (renamed).
 */
package sources;

import async.ListenableResult;

public interface FutureSource {
    ListenableResult getFuture();
}
