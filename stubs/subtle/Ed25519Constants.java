/*
 * Stand-in for Tink's Ed25519 constants (renamed): d, sqrt(-1) and the cached odd multiples
 * B, 3B, ... 15B of the base point, all computed from their definitions.
 */
package subtle;

import static subtle.Ed25519Math.P;
import static subtle.Ed25519Math.set;

import java.math.BigInteger;

import app.data.DataHolder;

public final class Ed25519Constants {
    static final BigInteger D_BI = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(P)).mod(P);
    static final BigInteger SQRT_M1_BI = BigInteger.valueOf(2).modPow(P.subtract(BigInteger.ONE).shiftRight(2), P);
    public static final long[] D = set(new long[10], D_BI);
    public static final long[] D2 = set(new long[10], D_BI.shiftLeft(1));
    public static final long[] SQRT_M1 = set(new long[10], SQRT_M1_BI);
    /**
     * Only the eight odd multiples are built here, while Tink's constants also hold a 32-row table
     * of base-point multiples for fixed-base scalar multiplication.
     */
    public static final CachedPoint[] BASE_TABLE = new CachedPoint[8];

    static {
        BigInteger y = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(P)).mod(P);
        BigInteger yy = y.pow(2);
        BigInteger xx = yy.subtract(BigInteger.ONE).multiply(D_BI.multiply(yy).add(BigInteger.ONE).modInverse(P));
        BigInteger x = xx.modPow(P.add(BigInteger.valueOf(3)).shiftRight(3), P);
        if (x.pow(2).subtract(xx).mod(P).signum() != 0) {
            x = x.multiply(SQRT_M1_BI).mod(P);
        }
        if (x.testBit(0)) {
            x = P.subtract(x);
        }
        BigInteger[] b = {x, y};
        BigInteger[] b2 = edwards(b, b);
        for (int i = 0; i < 8; i++) {
            long[] one = new long[10];
            one[0] = 1;
            DataHolder xyz = new DataHolder(16, set(new long[10], b[0]), set(new long[10], b[1]), one, false);
            BASE_TABLE[i] = new CachedPoint(new ExtendedPoint(xyz, set(new long[10], b[0].multiply(b[1]))));
            b = edwards(b, b2);
        }
    }

    static BigInteger[] edwards(BigInteger[] p, BigInteger[] q) {
        BigInteger dxy = D_BI.multiply(p[0]).multiply(q[0]).multiply(p[1]).multiply(q[1]).mod(P);
        BigInteger x = p[0].multiply(q[1]).add(q[0].multiply(p[1])).multiply(BigInteger.ONE.add(dxy).modInverse(P)).mod(P);
        BigInteger y = p[1].multiply(q[1]).add(p[0].multiply(q[0])).multiply(BigInteger.ONE.subtract(dxy).modInverse(P)).mod(P);
        return new BigInteger[]{x, y};
    }
}
