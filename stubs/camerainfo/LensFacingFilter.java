/* Stand-in for CameraX's LensFacingCameraFilter (renamed). */
package camerainfo;

public final class LensFacingFilter {
    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
