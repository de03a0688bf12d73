/* Stand-in for camera2-pipe's settings (renamed x.b_2); only passed on. */
package x;

public final class b_2 {
}
