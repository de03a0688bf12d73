/*
 * Stand-in for Tink's AesCmacParameters (renamed).
 */
package mac;

public final class CmacParameters implements cryptoapi.CryptoParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final CmacVariant variant;

    /**
     * Sizes go unchecked here; Tink's builder rejects invalid ones.
     */
    public CmacParameters(Integer keySizeBytes, Integer tagSizeBytes, CmacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }

    public static builders.CmacParametersBuilder builder() {
        return new builders.CmacParametersBuilder();
    }
}
