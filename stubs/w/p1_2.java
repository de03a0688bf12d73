/* Stand-in for camera-pipe's CameraStateUnopened (renamed). */
package w;

public final class p1_2 extends g1_2 {
}
