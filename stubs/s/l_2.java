/*
 * Stand-in for camera-camera2-pipe-integration's session processor (renamed s.l_2); only passed
 * on.
 */
package s;

public final class l_2 {
}
