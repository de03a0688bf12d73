/* Stand-in for a CameraX listener entry (renamed); no member is read. */
package i0;

public final class ListenerItem {
}
