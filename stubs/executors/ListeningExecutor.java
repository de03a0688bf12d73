/* Stand-in for Guava's listening-decorator of an ExecutorService: holds the service it decorates. */
package executors;

import java.util.concurrent.ExecutorService;

public class ListeningExecutor {
    public final ExecutorService delegate;

    public ListeningExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }
}
