/* Stand-in for Tink's Bytes.concat, handed on to Tink. */
package app.store;

import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;

public final class ByteMixer {
    public static byte[] concat(byte[] first, byte[] second) throws GeneralSecurityException {
        return Bytes.concat(first, second);
    }
}
