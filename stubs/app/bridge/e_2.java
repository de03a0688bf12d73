/*
 * Stand-in for camera-camera2-pipe-integration's camera factory (renamed app.bridge.e_2); only
 * passed on.
 */
package app.bridge;

public final class e_2 {
}
