/* Stand-in for Tink's HmacKey. */
package mac;

import cryptoapi.CryptoKey;

public final class HmacKey implements CryptoKey {
}
