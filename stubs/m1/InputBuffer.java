/* Stand-in for a CameraX encoder input buffer (renamed); no member is read. */
package m1;

public final class InputBuffer {
}
