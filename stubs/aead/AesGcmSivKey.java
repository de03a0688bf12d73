/*
 * Stand-in for Tink's AesGcmSivKey (renamed).
 */
package aead;

import bytes.ByteSequence;
import keys.SecretBytes;

/**
 * Skips Tink's builder checks of key size and ID.
 */
public final class AesGcmSivKey {
    public final AesGcmSivParameters parameters;
    public final SecretBytes keyBytes;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public AesGcmSivKey(AesGcmSivParameters parameters, SecretBytes keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
