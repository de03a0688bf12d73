/*
 * Stand-in for Tink's AesGcmSivParameters (renamed).
 */
package aead;

public final class AesGcmSivParameters {
    public int keySizeBytes;
    public Variant variant;

    public boolean hasIdRequirement() {
        return variant != Variant.GCM_SIV_NO_PREFIX;
    }
}
