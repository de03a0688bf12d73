/*
 * Stand-in for camera-camera2-pipe-integration's capture session source (renamed n.h0_2); only
 * passed on.
 */
package n;

public final class h0_2 {
}
