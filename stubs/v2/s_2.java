/*
 * Stand-in for Media3's ParsableByteArray (renamed; also connectivity.s_2): a data,
 * b position, c limit.
 */
package v2;

public class s_2 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    public int a() {
        return c - b;
    }

    public void J(int limit) {
        K(a.length < limit ? new byte[limit] : a, limit);
    }

    public void K(byte[] data, int limit) {
        a = data;
        c = limit;
        b = 0;
    }

    public void M(int position) {
        b = position;
    }
}
