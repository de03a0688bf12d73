/*
 * Stand-in for javax.inject's Provider (renamed): lc.a_2.
 */
package inject;

public interface ValueSource extends lc.a_2 {
}
