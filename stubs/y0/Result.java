/* Stand-in for a CameraX result value (renamed); no member is read. */
package y0;

public final class Result {
}
