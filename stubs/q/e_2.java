/* Stand-in for camera-camera2-pipe-integration's session config strategy type (renamed q.e_2). */
package q;

public interface e_2 {
}
