/* Stand-in for Tink's Util.isPrefix (renamed n9.k0_2.b): whether data starts with prefix. */
package n9;

public final class k0_2 {
    public static boolean b(byte[] prefix, byte[] data) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (prefix[i] != data[i]) {
                return false;
            }
        }
        return true;
    }
}
