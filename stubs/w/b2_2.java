/* Stand-in for camera2-pipe's interop config (renamed w.b2_2); only passed on. */
package w;

public final class b2_2 {
}
