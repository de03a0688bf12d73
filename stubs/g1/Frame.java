/* Stand-in for a CameraX encoder frame (renamed); no member is read. */
package g1;

public final class Frame {
}
