/*
 * Stand-in for Media3's BinarySearchSeeker.TimestampSearchResult (renamed j3.h_2): a type, b
 * timestamp, c position; d says no timestamp was found.
 */
package j3;

public final class h_2 {
    public static final h_2 d = new h_2(-3, -9223372036854775807L, -1);
    public final int a;
    public final long b;
    public final long c;

    public h_2(int a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
