/* Stand-in for Tink's Bytes.concat (renamed s8.mb_2.a): the two arrays one after the other. */
package s8;

public final class mb_2 {
    public static byte[] a(byte[] first, byte[] second) {
        byte[] result = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
