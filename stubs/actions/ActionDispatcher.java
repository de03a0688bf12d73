/* Stand-in for a library action dispatcher (renamed): the coroutine scope its async actions run in, and the last applied value. */
package actions;

public final class ActionDispatcher {
    public Object scope;
    public Object state;

    public void apply(Object value) {
        this.state = value;
    }
}
