/* Stand-in for Tink's MAC primitive over a key (AES-CMAC or HMAC). */
package macs;

import cryptoapi.CryptoKey;

public final class KeyedMac {
    public final CryptoKey key;

    public KeyedMac(CryptoKey key) {
        this.key = key;
    }
}
