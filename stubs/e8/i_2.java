/*
 * Stand-in for camera-camera2-pipe-integration's close-before-reuse session config strategy
 * (renamed e8.i_2).
 */
package e8;

public final class i_2 implements q.e_2 {
}
