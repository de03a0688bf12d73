/*
 * Stand-in for Media3's Format.Builder (renamed), the fields the code sets.
 */
package format;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String language;
    public int selectionFlags;
    public int accessibilityChannel = -1;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public List initializationData;
}
