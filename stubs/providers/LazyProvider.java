/*
 * Stand-in for a Dagger Provider (renamed): jb.c_2.
 */
package providers;

public interface LazyProvider extends jb.c_2 {
}
