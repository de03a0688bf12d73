/*
 * Adapts an Android Image to the ImageProxy interface. The constructor builds the plane wrappers
 * and the image info once, while format, size and close are forwarded to the wrapped Image on
 * every call.
 */
package app.camera2;

import android.graphics.Matrix;
import android.media.Image;

import cameracore.ImageInfoSource;

public final class AndroidImageProxy implements ImageProxy {
    public final Image image;
    public final ArgCarrier[] planes;
    public final ImageInfoImpl imageInfo;

    /**
     * Constructs a new {@link AndroidImageProxy} instance with the given {@link Image}.
     *
     * @param image the {@link Image} to wrap.
     */
    public AndroidImageProxy(final Image image) {
        this.image = image;
        // A null plane array yields an empty planes array rather than a null field, so getPlanes
        // never returns null.
        final Image.Plane[] imagePlanes = image.getPlanes();
        if (imagePlanes != null) {
            planes = new ArgCarrier[imagePlanes.length];
            for (int i = 0; i < imagePlanes.length; i++) {
                planes[i] = new ArgCarrier(imagePlanes[i]);
            }
        } else {
            planes = new ArgCarrier[0];
        }
        final ImageInfoSource imageInfoSource = ImageInfoSource.DEFAULT;
        // The timestamp is read once here, so the info reflects the image when it was wrapped and
        // is not refreshed afterwards.
        final long timestamp = image.getTimestamp();
        // Rotation and the last value are always 0; the transform matrix is the identity.
        imageInfo = new ImageInfoImpl(imageInfoSource, timestamp, 0, new Matrix(), 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Image getImage() {
        return image;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PlaneProxy[] getPlanes() {
        // Returns the shared array itself, so a caller that writes into it changes what every
        // later caller sees.
        return planes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() {
        // Closing releases the wrapped Image, and the Image getters that the methods below forward
        // to throw IllegalStateException once it is closed.
        image.close();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFormat() {
        return image.getFormat();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getHeight() {
        return image.getHeight();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getWidth() {
        return image.getWidth();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

}
