/* Stand-in for Media3's Mp4OrientationData (renamed w2.h_2): a = the rotation in degrees. */
package w2;

public final class h_2 {
    public final int a;

    public h_2(int a) {
        this.a = a;
    }
}
