/* Stand-in for camera2-pipe's camera device cache (renamed w.z0_2); only passed on. */
package w;

public final class z0_2 {
}
