/* Stand-in for Tink's HmacParameters.Builder. */
package camera;

import mac.CmacVariant;
import mac.HashType;
import mac.HmacParameters;

public final class HmacParametersBuilder {
    public int keySizeBytes;
    public int tagSizeBytes;
    public HashType hashType;
    public CmacVariant variant;

    /**
     * Nothing is checked here, while Tink's build throws GeneralSecurityException when a value is
     * unset or invalid.
     */
    public HmacParameters build() {
        return new HmacParameters(keySizeBytes, tagSizeBytes, hashType, variant);
    }
}
