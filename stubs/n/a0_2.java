/*
 * Stand-in for camera-camera2-pipe-integration's use-case camera config (renamed n.a0_2); only
 * passed on.
 */
package n;

public final class a0_2 {
}
