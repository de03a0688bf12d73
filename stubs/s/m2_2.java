/*
 * Stand-in for camera-camera2-pipe-integration's surface manager (renamed s.m2_2); only passed on.
 */
package s;

public final class m2_2 {
}
