/*
 * Wraps an AEAD primitive so its ciphertexts carry a key prefix: encrypt prepends prefixBytes, and
 * decrypt checks and removes the prefix before delegating. When prefixType is RAW, both calls go
 * straight to the inner primitive and prefixBytes is ignored.
 */
package crypto.tink.wrappers;

import app.store.ByteMixer;

import cryptoapi.AeadPrimitive;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import app.media.CallbackDispatcher;

import proto.KeyPrefixType;

import registry.ByteArrayComparer;

public final class PrefixedAead implements AeadPrimitive {
    public final AeadPrimitive primitive;
    public final KeyPrefixType prefixType;
    public final byte[] prefixBytes;

    public PrefixedAead(AeadPrimitive primitive, KeyPrefixType prefixType, byte[] prefixBytes) {
        this.primitive = primitive;
        this.prefixType = prefixType;
        this.prefixBytes = prefixBytes;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        KeyPrefixType type = this.prefixType;
        KeyPrefixType raw = KeyPrefixType.RAW;
        AeadPrimitive primitive = this.primitive;
        if (type == raw) {
            return primitive.encrypt(plaintext, associatedData);
        }
        // Output is prefixBytes followed by the inner ciphertext; e.g. a 5-byte prefix and a
        // 28-byte inner ciphertext give 33 bytes.
        return ByteMixer.concat(this.prefixBytes, primitive.encrypt(plaintext, associatedData));
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        KeyPrefixType type = this.prefixType;
        KeyPrefixType raw = KeyPrefixType.RAW;
        AeadPrimitive primitive = this.primitive;
        if (type == raw) {
            return primitive.decrypt(ciphertext, associatedData);
        }
        // Prefixed ciphertexts start with a 5-byte key prefix.
        if (ByteArrayComparer.startsWith(this.prefixBytes, ciphertext)) {
            // Drops the first 5 bytes and passes the rest, with the same associated data, to the
            // inner primitive.
            return primitive.decrypt(Arrays.copyOfRange(ciphertext, 5, ciphertext.length), associatedData);
        }
        // A ciphertext not beginning with prefixBytes goes to throwSecurityException without the
        // inner primitive ever being called.
        CallbackDispatcher.throwSecurityException("wrong prefix");
        return null;
    }
}
