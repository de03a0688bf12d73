/* Stand-in for camera2-pipe's camera status monitor (renamed v.n1_2); only passed on. */
package v;

public final class n1_2 {
}
