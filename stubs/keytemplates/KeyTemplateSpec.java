/* Stand-in for Tink's AES parameters (renamed): key size and variant. */
package keytemplates;

public final class KeyTemplateSpec {
    public final Integer keySize;
    public final VariantSpec variant;

    public KeyTemplateSpec(Integer keySize, VariantSpec variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
