/*
 * Stand-in for camera-camera2-pipe-integration's request processor (renamed n.p0_2); only passed
 * on.
 */
package n;

public final class p0_2 {
}
