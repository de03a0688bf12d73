/* Stand-in for Media3's ParsableByteArray (renamed): a data, b position, c limit. */
package v2;

public final class s_2 {
    public byte[] a;
    public int b;
    public int c;
}
