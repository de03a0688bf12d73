/* Stand-in for camera2-pipe's camera error handler (renamed y.k_2); only passed on. */
package y;

public final class k_2 {
}
