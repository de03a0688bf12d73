/*
 * Stand-in for camera-pipe session defaults (renamed).
 */
package pipe;

public final class SessionDefaults {
}
