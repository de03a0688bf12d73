/* Stand-in for a Flutter plugin channel (renamed) whose single listener the holder replaces. */
package bridge;

public final class Registrar {
    public Object listener;
}
