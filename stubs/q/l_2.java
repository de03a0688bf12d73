/* Stand-in for camera-camera2-pipe-integration's flash handler type (renamed q.l_2). */
package q;

public interface l_2 {
}
