/*
 * Stand-in for camera-pipe session flags (renamed).
 */
package pipe;

public final class SessionFlags {
}
