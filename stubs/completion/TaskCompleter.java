/*
 * Stand-in for a completer (renamed) that also serves as a provider: holds the value or failure it
 * was given.
 */
package completion;

public final class TaskCompleter {
    public Object value;
    public Exception error;

    public Object get() {
        return value;
    }

    public void complete(Object value) {
        this.value = value;
    }

    public void fail(Exception error) {
        this.error = error;
    }
}
