/*
 * Stand-in for Tink's AesEaxParameters (renamed).
 */
package aead;

public final class AesEaxParameters {
    public int keySizeBytes;
    public Variant variant;

    public boolean hasIdRequirement() {
        return variant != Variant.EAX_NO_PREFIX;
    }
}
