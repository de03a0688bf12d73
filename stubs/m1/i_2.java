/*
 * Stand-in for AndroidX CallbackToFutureAdapter.Completer (renamed; app.future.Completer is
 * another name): a()/set() sets the value, c()/setException() the failure.
 */
package m1;

public class i_2 implements app.future.Completer {
    public Object value;
    public Throwable failure;
    public boolean done;

    public boolean a(Object v) {
        if (done) {
            return false;
        }
        value = v;
        done = true;
        return true;
    }

    @Override
    public boolean set(Object v) {
        return a(v);
    }

    @Override
    public boolean setException(Throwable t) {
        return c(t);
    }

    public boolean c(Throwable t) {
        if (done) {
            return false;
        }
        failure = t;
        done = true;
        return true;
    }
}
