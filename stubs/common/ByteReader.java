/*
 * Stand-in for Media3's ParsableByteArray (renamed): big-endian reads from data between position
 * and limit.
 */
package common;

public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }
}
