/* Stand-in for camera2-pipe's camera status monitor (renamed v.d0_2); only passed on. */
package v;

public final class d0_2 {
}
