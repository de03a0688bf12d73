/* Stand-in for Tink's LegacyProtoParameters: parameters kept as their serialization. */
package registry;

import android.support.v4.media.session.w_2;

import cryptoapi.CryptoParameters;

public final class LegacyProtoParameters implements CryptoParameters {
    public final w_2 serialization;

    public LegacyProtoParameters(w_2 serialization) {
        this.serialization = serialization;
    }
}
