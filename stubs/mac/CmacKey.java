/* Stand-in for Tink's AesCmacKey: parameters, key bytes (in a holder) and the id requirement. */
package mac;

import cryptoapi.CryptoKey;
import values.ValueHolder;

public final class CmacKey implements CryptoKey {
    public final CmacParameters parameters;
    public final ValueHolder keyBytes;
    public final Integer idRequirement;

    public CmacKey(CmacParameters parameters, ValueHolder keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
