/* Stand-in for Tink's LegacyProtoKey: a key kept as its serialization. */
package registry;

import cryptoapi.CryptoKey;
import serialization.KeySerialization;

public final class LegacyProtoKey implements CryptoKey {
    public final KeySerialization serialization;

    public LegacyProtoKey(KeySerialization serialization) {
        this.serialization = serialization;
    }
}
