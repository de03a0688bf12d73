/*
 * Stand-in for Tink's OutputPrefixUtil (renamed): empty, TINK (0x01 + id) and LEGACY (0x00 + id)
 * prefixes.
 */
package subtle;

import java.nio.ByteBuffer;

import bytes.ByteSequence;

public final class OutputPrefix {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public static ByteSequence tinkPrefix(Integer id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    public static ByteSequence legacyPrefix(Integer id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }
}
