/* Stand-in for Tink's KeyParser function. */
package registry;

import cryptoapi.CryptoKey;
import serialization.KeySerialization;

import java.security.GeneralSecurityException;

public interface KeyParsingFunction {
    /**
     * Takes no SecretKeyAccess argument, unlike Tink's parseKey.
     */
    CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException;
}
