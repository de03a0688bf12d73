/*
 * Stand-in for EmojiCompat's MetadataListReader; the stand-in does not parse the font's metadata
 * table, read() keeps a read-only view of the font bytes.
 */
package app.util2;

import java.nio.ByteBuffer;

public final class MetadataListReader {
    public static Object read(ByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}
