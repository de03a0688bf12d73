/* Stand-in for Tink's HmacParameters: key size, tag size, hash and variant (same variants as AES-CMAC). */
package mac;

import camera.HmacParametersBuilder;

import cryptoapi.CryptoParameters;

public final class HmacParameters implements CryptoParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final HashType hashType;
    public final CmacVariant variant;

    public HmacParameters(int keySizeBytes, int tagSizeBytes, HashType hashType, CmacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }

    public static HmacParametersBuilder builder() {
        return new HmacParametersBuilder();
    }
}
