/*
 * Stand-in for CameraX's ImmutableImageInfo (renamed): tags, timestamp, rotation, sensor-to-buffer
 * transform and flash state.
 */
package app.camera2;

import android.graphics.Matrix;

import cameracore.ImageInfoSource;

public final class ImageInfoImpl implements ImageInfo {
    public final ImageInfoSource tags;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix transform;
    public final int flashState;

    public ImageInfoImpl(ImageInfoSource tags, long timestamp, int rotationDegrees, Matrix transform, int flashState) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.transform = transform;
        this.flashState = flashState;
    }
}
