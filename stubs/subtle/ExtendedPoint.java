/*
 * Stand-in for Tink's Ed25519 XYZT / PartialXYZT points (renamed, one type for both): the X:Y:Z
 * coordinates (in a kind-16 DataHolder: primary, secondary, tertiary) and T.
 */
package subtle;

import static subtle.Ed25519Math.multiply;

import app.data.DataHolder;

public final class ExtendedPoint {
    public final DataHolder xyz;
    public final long[] t;

    public ExtendedPoint(DataHolder xyz, long[] t) {
        this.xyz = xyz;
        this.t = t;
    }

    /** The full point of a partial one. */
    public ExtendedPoint(ExtendedPoint partial) {
        this(new DataHolder(16), new long[10]);
        copy(this, partial);
    }

    /** 0: the neutral point in partial form; otherwise all zero. */
    public ExtendedPoint(int kind) {
        this(new DataHolder(16), new long[10]);
        if (kind == 0) {
            ((long[]) xyz.secondary)[0] = 1;
            ((long[]) xyz.tertiary)[0] = 1;
            t[0] = 1;
        }
    }

    /** out = the full point of the partial point in. */
    public static void copy(ExtendedPoint out, ExtendedPoint in) {
        long[] x = (long[]) in.xyz.primary;
        long[] y = (long[]) in.xyz.secondary;
        long[] z = (long[]) in.xyz.tertiary;
        multiply((long[]) out.xyz.primary, x, in.t);
        multiply((long[]) out.xyz.secondary, y, z);
        multiply((long[]) out.xyz.tertiary, z, in.t);
        multiply(out.t, x, y);
    }
}
