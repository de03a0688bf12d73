/*
 * Stand-in for Tink's Ed25519 / Field25519 helpers (renamed). A field element is ten signed limbs
 * at bit positions 0, 26, 51, ... 230; the arithmetic here goes through BigInteger modulo
 * 2^255 - 19 and writes back reduced limbs.
 */
package subtle;

import java.math.BigInteger;

/**
 * Every sum, difference and product here is reduced fully mod 2^255 - 19 into 26- and 25-bit
 * limbs, while Tink's Field25519 leaves limbs unreduced between steps; the values agree mod p.
 */
public final class Ed25519Math {
    static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    static final int[] POS = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};
    public static final byte[] GROUP_ORDER = toLittleEndian(BigInteger.ONE.shiftLeft(252).add(new BigInteger("27742317777372353535851937790883648493")));

    static BigInteger big(long[] a) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            v = v.add(BigInteger.valueOf(a[i]).shiftLeft(POS[i]));
        }
        return v;
    }

    static long[] set(long[] out, BigInteger v) {
        v = v.mod(P);
        for (int i = 0; i < 10; i++) {
            out[i] = v.shiftRight(POS[i]).longValue() & ((1L << (i % 2 == 0 ? 26 : 25)) - 1);
        }
        return out;
    }

    static byte[] toLittleEndian(BigInteger v) {
        byte[] out = new byte[32];
        for (int i = 0; i < 32; i++) {
            out[i] = (byte) v.shiftRight(8 * i).intValue();
        }
        return out;
    }

    public static void add(long[] out, long[] a, long[] b) {
        set(out, big(a).add(big(b)));
    }

    public static void subtract(long[] out, long[] a, long[] b) {
        set(out, big(a).subtract(big(b)));
    }

    public static void multiply(long[] out, long[] a, long[] b) {
        set(out, big(a).multiply(big(b)));
    }

    public static void square(long[] out, long[] a) {
        multiply(out, a, a);
    }

    public static boolean isNonZero(long[] a) {
        return big(a).mod(P).signum() != 0;
    }

    public static byte[] toBytes(long[] a) {
        return toLittleEndian(big(a).mod(P));
    }

    /** Reads 32 little-endian bytes, ignoring the top bit. */
    public static long[] decodeFieldElement(byte[] in) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 31; i >= 0; i--) {
            v = v.shiftLeft(8).or(BigInteger.valueOf(in[i] & 0xff));
        }
        return set(new long[10], v.clearBit(255));
    }

    public static long load3(byte[] in, int i) {
        return (in[i] & 0xff) | (in[i + 1] & 0xff) << 8 | (in[i + 2] & 0xff) << 16;
    }

    public static long load4(byte[] in, int i) {
        return load3(in, i) | (long) (in[i + 3] & 0xff) << 24;
    }

    /** partial = extended + cached, in the partial (X:Y:Z, T) form. */
    public static void addCached(ExtendedPoint partial, ExtendedPoint extended, CachedPoint cached) {
        addOrSubtract(partial, extended, cached, false);
    }

    public static void subtractCached(ExtendedPoint partial, ExtendedPoint extended, CachedPoint cached) {
        addOrSubtract(partial, extended, cached, true);
    }

    static void addOrSubtract(ExtendedPoint partial, ExtendedPoint extended, CachedPoint cached, boolean minus) {
        long[] x = (long[]) partial.xyz.primary;
        long[] y = (long[]) partial.xyz.secondary;
        long[] z = (long[]) partial.xyz.tertiary;
        long[] ex = (long[]) extended.xyz.primary;
        long[] ey = (long[]) extended.xyz.secondary;
        long[] d = new long[10];
        add(x, ey, ex);
        subtract(y, ey, ex);
        multiply(y, y, minus ? cached.yPlusX : cached.yMinusX);
        multiply(z, x, minus ? cached.yMinusX : cached.yPlusX);
        multiply(partial.t, extended.t, cached.t2d);
        multiply(x, (long[]) extended.xyz.tertiary, cached.z);
        add(d, x, x);
        subtract(x, z, y);
        add(y, z, y);
        if (minus) {
            subtract(z, d, partial.t);
            add(partial.t, d, partial.t);
        } else {
            add(z, d, partial.t);
            subtract(partial.t, d, partial.t);
        }
    }

    /** Signed sliding-window digits of a 256-bit little-endian scalar. */
    public static byte[] slide(byte[] a) {
        byte[] r = new byte[256];
        for (int i = 0; i < 256; i++) {
            r[i] = (byte) (1 & ((a[i >> 3] & 0xff) >> (i & 7)));
        }
        for (int i = 0; i < 256; i++) {
            if (r[i] == 0) {
                continue;
            }
            for (int b = 1; b <= 6 && i + b < 256; b++) {
                if (r[i + b] == 0) {
                    continue;
                }
                if (r[i] + (r[i + b] << b) <= 15) {
                    r[i] += r[i + b] << b;
                    r[i + b] = 0;
                } else if (r[i] - (r[i + b] << b) >= -15) {
                    r[i] -= r[i + b] << b;
                    for (int k = i + b; k < 256; k++) {
                        if (r[k] == 0) {
                            r[k] = 1;
                            break;
                        }
                        r[k] = 0;
                    }
                } else {
                    break;
                }
            }
        }
        return r;
    }
}
