/* Stand-in for Tink's prefix test, handed on to Tink's Util.isPrefix. */
package registry;

import com.google.crypto.tink.internal.Util;

public class ByteArrayComparer {
    public static boolean startsWith(byte[] prefix, byte[] data) {
        return Util.isPrefix(prefix, data);
    }
}
