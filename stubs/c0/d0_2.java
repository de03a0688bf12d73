/*
 * Stand-in for camera-camera2-pipe-integration's camera thread holder (renamed c0.d0_2); only
 * passed on.
 */
package c0;

public final class d0_2 {
}
