/* Stand-in for camera2-pipe's DoNotDisturbException (renamed v.f0_2). */
package v;

public final class f0_2 extends RuntimeException {
    public f0_2(String message) {
        super(message);
    }
}
