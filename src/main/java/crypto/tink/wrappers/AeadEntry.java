/*
 * Holds one AEAD primitive for MultiAead; the int constructor argument is not stored.
 */
package crypto.tink.wrappers;

import cryptoapi.AeadPrimitive;

public final class AeadEntry {
    public final AeadPrimitive primitive;

    public AeadEntry(AeadPrimitive primitive, int i) {
        this.primitive = primitive;
    }
}
