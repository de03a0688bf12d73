/*
 * Stand-in for CameraX's TagBundle (renamed): DEFAULT is the empty bundle; imaging.MetadataMap extends it.
 */
package cameracore;

public class ImageInfoSource {
    public static final ImageInfoSource DEFAULT = new ImageInfoSource();
}
