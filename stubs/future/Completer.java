/*
 * Stand-in for CallbackToFutureAdapter.Completer (renamed): m1.i_2, which completes its future.
 */
package future;

public final class Completer extends m1.i_2 {
}
