/* Stand-in for the kotlinx.coroutines DisposableHandle: dispose(). */
package id;

public interface Disposable {
    void dispose();
}
