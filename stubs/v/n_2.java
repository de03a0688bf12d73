/* Stand-in for camera2-pipe's camera context (renamed v.n_2); only passed on. */
package v;

public final class n_2 {
}
