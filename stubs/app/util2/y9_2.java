/* Stand-in for AndroidX CallbackToFutureAdapter.getFuture (renamed): hands a fresh completer (m1.i_2) to the resolver and gives its future. */
package app.util2;

public final class y9_2 {
    public static d9.w_2 a(m1.j_2 resolver) {
        m1.i_2 completer = new m1.i_2();
        resolver.l(completer);
        return completer.future;
    }
}
