/* Stand-in for CameraX's TagBundle (renamed): a map of tags. */
package imaging;

import java.util.Collections;
import java.util.Map;

public final class MetadataMap extends cameracore.ImageInfoSource {
    public static final MetadataMap EMPTY = new MetadataMap(Collections.emptyMap());
    public final Map tags;

    public MetadataMap(Map tags) {
        this.tags = tags;
    }
}
