/* Stand-in for Media3's Id3Decoder.Id3Header (renamed). */
package id3;

public final class TagHeader {
    public final int majorVersion;
    public final int framesSize;
    public final boolean unsynchronized;

    public TagHeader(int majorVersion, int framesSize, boolean unsynchronized) {
        this.majorVersion = majorVersion;
        this.framesSize = framesSize;
        this.unsynchronized = unsynchronized;
    }
}
