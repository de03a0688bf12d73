/* Stand-in for CameraX's ImageReaderProxy (renamed). */
package i0;

public interface l1_2 {
}
