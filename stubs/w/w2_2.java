/* Stand-in for camera2-pipe's camera restrictions (renamed w.w2_2); only passed on. */
package w;

public final class w2_2 {
}
