/* Stand-in for Media3's Id3Frame (renamed): frame id and raw body. */
package id3;

public final class TagFrame {
    public final String id;
    public final byte[] data;

    public TagFrame(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
