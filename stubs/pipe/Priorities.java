/*
 * Stand-in for camera-pipe's request-parameter priority (renamed).
 */
package pipe;

public enum Priorities {
    DEFAULT
}
