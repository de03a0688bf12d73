/*
 * Stand-in for Media3's ParsableByteArray (renamed; connectivity.ParsableBytes): bytesLeft is its
 * remaining, readUnsignedByte its readU8.
 */
package common;

public final class ByteReader extends connectivity.ParsableBytes {
    public ByteReader() {
        super(0);
    }

    public int bytesLeft() {
        return remaining();
    }

    public int readUnsignedByte() {
        return readU8();
    }
}
