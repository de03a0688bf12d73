/*
 * Stand-in for camera-camera2-pipe-integration's camera backend (renamed app.camera2.d0_2); only
 * passed on.
 */
package app.camera2;

public final class d0_2 {
}
