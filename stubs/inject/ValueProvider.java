/*
 * Stand-in for javax.inject.Provider (renamed): lc.a_2.
 */
package inject;

public interface ValueProvider extends lc.a_2 {
}
