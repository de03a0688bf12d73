/*
 * Stand-in for Tink's Ed25519 CachedXYZT (renamed): Y+X, Y-X, Z and 2dT of a point.
 */
package subtle;

import static subtle.Ed25519Math.add;
import static subtle.Ed25519Math.multiply;
import static subtle.Ed25519Math.subtract;

public final class CachedPoint {
    public final long[] yPlusX = new long[10];
    public final long[] yMinusX = new long[10];
    public final long[] z;
    public final long[] t2d = new long[10];

    public CachedPoint(ExtendedPoint point) {
        long[] x = (long[]) point.xyz.primary;
        long[] y = (long[]) point.xyz.secondary;
        add(yPlusX, y, x);
        subtract(yMinusX, y, x);
        z = ((long[]) point.xyz.tertiary).clone();
        multiply(t2d, point.t, Ed25519Constants.D2);
    }
}
