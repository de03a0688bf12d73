/* Stand-in for Tink's Aead primitive. */
package cryptoapi;

import java.security.GeneralSecurityException;

public interface AeadPrimitive {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
