/*
 * Stand-in for CameraX's TagBundle (renamed): DEFAULT is the empty bundle.
 */
package cameracore;

public final class ImageInfoSource {
    public static final ImageInfoSource DEFAULT = new ImageInfoSource();
}
