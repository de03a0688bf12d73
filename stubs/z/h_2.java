/* Stand-in for camera2-pipe's session monitor (renamed z.h_2): f its initial state. */
package z;

public final class h_2 {
    public static final Object f = new Object();

    public h_2(Object processor, Object metadata, Object sessions, Object tracker) {
    }
}
