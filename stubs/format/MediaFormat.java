/*
 * Stand-in for Media3's Format (renamed), the fields the code reads.
 */
package format;

import java.util.List;

public final class MediaFormat {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String language;
    public final int selectionFlags;
    public final int accessibilityChannel;
    public final long subsampleOffsetUs;
    public final List initializationData;

    public MediaFormat(FormatBuilder builder) {
        id = builder.id;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        // Kept as given; Media3's Format normalizes the language code.
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        accessibilityChannel = builder.accessibilityChannel;
        subsampleOffsetUs = builder.subsampleOffsetUs;
        // Null stays null here; Media3's Format turns null into an empty list.
        initializationData = builder.initializationData;
    }

    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.id = id;
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        builder.language = language;
        builder.selectionFlags = selectionFlags;
        builder.accessibilityChannel = accessibilityChannel;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        builder.initializationData = initializationData;
        return builder;
    }
}
