/*
 * Stand-in for a Dagger Provider (renamed).
 */
package providers;

public interface LazyProvider {
    Object get();
}
