/* Stand-in for Tink's KeySerializer function. */
package registry;

import cryptoapi.CryptoKey;
import serialization.KeySerialization;

import java.security.GeneralSecurityException;

public interface KeySerializingFunction {
    /**
     * Unlike Tink's serializeKey, this takes no SecretKeyAccess argument.
     */
    KeySerialization serializeKey(CryptoKey key) throws GeneralSecurityException;
}
