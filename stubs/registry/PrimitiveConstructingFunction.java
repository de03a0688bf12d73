/* Stand-in for Tink's PrimitiveConstructor function. */
package registry;

import cryptoapi.CryptoKey;

import java.security.GeneralSecurityException;

public interface PrimitiveConstructingFunction {
    Object constructPrimitive(CryptoKey key) throws GeneralSecurityException;
}
