/*
 * Stand-in for CameraX's HandlerScheduledFuture (renamed): the completer it was given.
 */
package handlers;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledFutureHolder {
    public final AtomicReference completerRef = new AtomicReference();
}
