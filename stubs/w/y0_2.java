/* Stand-in for camera2-pipe's camera state listener (renamed w.y0_2); only passed on. */
package w;

public final class y0_2 {
}
