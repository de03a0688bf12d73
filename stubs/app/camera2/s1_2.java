/*
 * Stand-in for CameraX's ZoomState value (renamed): c the ratio.
 */
package app.camera2;

public class s1_2 {
    public float c;
}
