/*
 * Stand-in for camera-camera2-pipe-integration's use-case registry (renamed app.bridge.p0_2); only
 * passed on.
 */
package app.bridge;

public final class p0_2 {
}
