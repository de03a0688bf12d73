/*
 * Stand-in for a library one-time initializer (renamed); nothing to set up here.
 */
package app.util2;

public final class Initializer {
    public static void ensureInitialized() {
    }
}
