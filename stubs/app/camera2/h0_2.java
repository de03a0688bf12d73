/*
 * Stand-in for CameraX's DynamicRange (renamed): a = encoding, b = bit depth; b() says whether
 * both are given (encoding not 0 = unspecified or 2 = HDR unspecified, bit depth not 0).
 */
package app.camera2;

public final class h0_2 {
    public final int a;
    public final int b;

    public h0_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    public boolean b() {
        return a != 0 && a != 2 && b != 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h0_2 && ((h0_2) other).a == a && ((h0_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }
}
