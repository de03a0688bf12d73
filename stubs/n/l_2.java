/*
 * Stand-in for camera-camera2-pipe-integration's use-case graph source (renamed n.l_2); only
 * passed on.
 */
package n;

public final class l_2 {
}
