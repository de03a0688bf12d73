/* Stand-in for CameraX's AudioStream.PacketInfo (renamed): bytes read and their timestamp. */
package audio;

public final class PacketInfo {
    public final int size;
    public final long timestampNanos;

    public PacketInfo(int size, long timestampNanos) {
        this.size = size;
        this.timestampNanos = timestampNanos;
    }
}
