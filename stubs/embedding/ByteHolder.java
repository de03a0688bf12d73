/* Stand-in for the Flutter restoration channel's holder of the restoration bytes. */
package embedding;

public final class ByteHolder {
    public byte[] data;
}
