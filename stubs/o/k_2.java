/*
 * Stand-in for camera-camera2-pipe-integration's sensor info (renamed o.k_2); made and passed on.
 */
package o;

public final class k_2 {
}
