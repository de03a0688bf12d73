/*
 * Stand-in for an ML Kit logging backend (renamed).
 */
package app.store;

public final class Backend {
}
