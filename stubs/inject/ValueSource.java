/*
 * Stand-in for javax.inject's Provider (renamed).
 */
package inject;

public interface ValueSource {
    Object get();
}
