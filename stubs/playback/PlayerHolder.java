/*
 * Stand-in for a library holder (renamed) of a releasable value.
 */
package playback;

public final class PlayerHolder {
    public Object value;
}
