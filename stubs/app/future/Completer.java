/*
 * Another name of AndroidX's CallbackToFutureAdapter.Completer; m1.i_2 implements it.
 */
package app.future;

public interface Completer {
    boolean set(Object value);

    boolean setException(Throwable error);
}
