/* Stand-in for Tink's Util.isPrefix (renamed n9.k0_2.b; registry.ByteArrayComparer.startsWith): whether data starts with prefix. */
package n9;

public final class k0_2 extends registry.ByteArrayComparer {
    public static boolean b(byte[] prefix, byte[] data) {
        return startsWith(prefix, data);
    }
}
