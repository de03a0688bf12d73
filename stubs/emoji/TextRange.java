/* Stand-in for emoji2's TypefaceEmojiRasterizer (renamed): metadata item and cached glyph state. */
package emoji;

import metadata.MetadataTable;

public final class TextRange {
    public int glyphState;
    public MetadataTable metadata;

    public MetadataTable getMetadataItem() {
        return metadata;
    }
}
