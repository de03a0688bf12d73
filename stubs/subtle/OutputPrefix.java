/*
 * Stand-in for Tink's OutputPrefixUtil (renamed), handed on to Tink as registry.CryptoSupport does:
 * empty, TINK (0x01 + id) and LEGACY (0x00 + id) prefixes.
 */
package subtle;

import com.google.crypto.tink.internal.OutputPrefixUtil;

import bytes.ByteSequence;

public final class OutputPrefix {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public static ByteSequence tinkPrefix(Integer id) {
        return new ByteSequence(OutputPrefixUtil.getTinkOutputPrefix(id).toByteArray());
    }

    public static ByteSequence legacyPrefix(Integer id) {
        return new ByteSequence(OutputPrefixUtil.getLegacyOutputPrefix(id).toByteArray());
    }
}
