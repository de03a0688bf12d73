/* Stand-in for a CameraX encoder output buffer (renamed); no member is read. */
package g1;

public final class OutputBuffer {
}
