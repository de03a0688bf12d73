/* Stand-in for Tink's AesCmacParameters.Builder. */
package builders;

import mac.CmacParameters;
import mac.CmacVariant;

public final class CmacParametersBuilder {
    public int keySizeBytes;
    public int tagSizeBytes;
    public CmacVariant variant;

    /**
     * Accepts any size here, whereas Tink allows only 16 or 32 bytes.
     */
    public void setKeySizeBytes(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public void setTagSizeBytes(int tagSizeBytes) {
        this.tagSizeBytes = tagSizeBytes;
    }

    /**
     * Variant stays null here, whereas Tink's builder defaults to NO_PREFIX.
     */
    public CmacParameters build() {
        return new CmacParameters(keySizeBytes, tagSizeBytes, variant);
    }
}
