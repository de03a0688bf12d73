/*
 * Combines AEAD primitives: encryption always uses the single primitive in entries, while
 * decryption asks primitiveSet for the entries that match the ciphertext and returns the first
 * successful result.
 */
package crypto.tink.wrappers;

import cryptoapi.AeadPrimitive;

import java.security.GeneralSecurityException;
import java.util.List;

import app.media.CallbackDispatcher;

import registry.PrimitiveLookup;

public final class MultiAead implements AeadPrimitive {
    public final AeadEntry entries;
    public final PrimitiveLookup primitiveSet;

    public MultiAead(AeadEntry aeadEntry, PrimitiveLookup primitiveLookup) {
        this.entries = aeadEntry;
        this.primitiveSet = primitiveLookup;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = this.entries.primitive.encrypt(plaintext, associatedData);
        int length = plaintext.length;
        return ciphertext;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        // The whole ciphertext is passed to the lookup; what it matches on is decided inside
        // PrimitiveLookup.
        List candidates = this.primitiveSet.entriesFor(ciphertext);
        // Tries each matching entry until one decrypts.
        for (int i = 0; i < candidates.size(); i++) {
            AeadEntry aeadEntry = (AeadEntry) candidates.get(i);
            try {
                return aeadEntry.primitive.decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException unused) {
            }
        }
        // Reached when the candidate list is empty or every candidate threw
        // GeneralSecurityException; other exceptions from a candidate are not caught here.
        CallbackDispatcher.throwSecurityException("decryption failed");
        return null;
    }
}
