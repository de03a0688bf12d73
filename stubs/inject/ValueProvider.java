/*
 * Stand-in for javax.inject.Provider (renamed).
 */
package inject;

public interface ValueProvider {
    Object get();
}
