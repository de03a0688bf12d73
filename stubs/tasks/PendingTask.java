/*
 * Stand-in for Play services' Task: complete once it has a result or a failure; the listeners
 * queued in listeners get the result by flushListeners once it is complete.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class PendingTask {
    public final List listeners = new ArrayList();
    public boolean complete;
    public Object result;
    public Exception failure;

    public synchronized boolean isComplete() {
        return complete;
    }

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
            notifyAll();
        }
        flushListeners();
    }

    public void setFailure(Exception error) {
        synchronized (this) {
            failure = error;
            complete = true;
            notifyAll();
        }
        flushListeners();
    }

    public void flushListeners() {
        List ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList(listeners);
            listeners.clear();
        }
        if (failure == null) {
            for (Object listener : ready) {
                ((SuccessListener) listener).onSuccess(result);
            }
        }
    }
}
