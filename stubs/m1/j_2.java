/* Stand-in for AndroidX CallbackToFutureAdapter.Resolver (renamed): l attaches the completer and returns a label. */
package m1;

public interface j_2 {
    Object l(i_2 completer);
}
