/*
 * Stand-in for Tink's AesEaxKey (renamed).
 */
package aead;

import bytes.ByteSequence;
import keys.SecretBytes;

/**
 * Skips Tink's builder checks of key size and ID.
 */
public final class AesEaxKey {
    public final AesEaxParameters parameters;
    public final SecretBytes keyBytes;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public AesEaxKey(AesEaxParameters parameters, SecretBytes keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
