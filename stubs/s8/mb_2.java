/* Stand-in for Tink's Bytes.concat (renamed s8.mb_2.a): the two arrays one after the other (Kotlin's plus, nc.h_2.m). */
package s8;

public final class mb_2 {
    public static byte[] a(byte[] first, byte[] second) {
        return nc.h_2.m(first, second);
    }
}
