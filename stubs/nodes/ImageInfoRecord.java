/* Stand-in for CameraX's ImageInfo (renamed; app.camera2.ImageInfo): tag bundle and timestamp. */
package nodes;

import imaging.MetadataMap;

public final class ImageInfoRecord implements app.camera2.ImageInfo {
    public final Object owner;
    public final MetadataMap tagBundle;
    public final long timestamp;

    public ImageInfoRecord(Object owner, MetadataMap tagBundle, long timestamp) {
        this.owner = owner;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
