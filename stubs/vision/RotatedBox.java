/* Stand-in for the vision rotated bounding box parcel (renamed). */
package vision;

public final class RotatedBox {
    public int left;
    public int top;
    public int width;
    public int height;
    public float angle;
}
