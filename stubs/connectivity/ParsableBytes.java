/* Stand-in for Media3's ParsableByteArray (renamed; also common.ByteReader): big-endian reads over data[position, limit). */
package connectivity;

/**
 * Reads big-endian values; setPosition, setLimit and skip accept any value in this stub, unlike
 * Media3's ParsableByteArray, which throws IllegalArgumentException for one out of range.
 */
public class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int size) {
        this(new byte[size], size);
    }

    public ParsableBytes(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    public int remaining() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void skip(int count) {
        position += count;
    }

    public int readU8() {
        return data[position++] & 0xFF;
    }

    public int readUnsigned24() {
        return readU8() << 16 | readU8() << 8 | readU8();
    }

    public int readInt() {
        return readU8() << 24 | readUnsigned24();
    }

    public int readSignedInt() {
        return readInt();
    }

    public int readSyncSafe() {
        return readU8() << 21 | readU8() << 14 | readU8() << 7 | readU8();
    }
}
