/*
 * Stand-in for camera-camera2-pipe-integration's workarounds (renamed q.j_2); made and passed on.
 */
package q;

public final class j_2 {
}
