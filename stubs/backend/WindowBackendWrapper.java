/*
 * Stand-in for androidx.window's backend wrapper (renamed): the extension backend it wraps.
 */
package backend;

public final class WindowBackendWrapper {
    public Object backend;
}
