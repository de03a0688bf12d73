/* Stand-in for camera-pipe's CameraStateOpen (renamed). */
package w;

public final class j1_2 extends g1_2 {
}
