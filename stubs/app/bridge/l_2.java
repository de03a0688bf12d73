/*
 * Stand-in for camera-camera2-pipe-integration's camera listener set (renamed app.bridge.l_2);
 * built and passed on.
 */
package app.bridge;

public final class l_2 {
}
