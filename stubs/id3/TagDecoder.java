/* Stand-in for Media3's Id3Decoder frame helpers (renamed): unsynchronisation removal, frame
 * validation and decoding frames as raw bodies. Frame headers are id, size and (from version 3) two
 * flag bytes; version 4 sizes are syncsafe unless plainSizes is set. */
package id3;

import connectivity.ParsableBytes;

public final class TagDecoder {
    public static int removeUnsync(int length, ParsableBytes data) {
        byte[] bytes = data.data;
        int start = data.position;
        for (int i = start; i + 1 < start + length; i++) {
            if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0) {
                System.arraycopy(bytes, i + 2, bytes, i + 1, length - (i - start) - 2);
                length--;
            }
        }
        return length;
    }

    public static boolean validateFrames(ParsableBytes data, int majorVersion, int headerSize, boolean plainSizes) {
        int start = data.position;
        try {
            while (data.remaining() >= headerSize) {
                int id = majorVersion == 2 ? data.readUnsigned24() : data.readInt();
                long size = frameSize(data, majorVersion, plainSizes);
                if (id == 0 && size == 0) {
                    return true;
                }
                if (size < 0 || data.remaining() < size) {
                    return false;
                }
                data.skip((int) size);
            }
            return true;
        } finally {
            data.setPosition(start);
        }
    }

    /**
     * Unlike Media3's decoder, which reads the flag bytes to skip compressed or encrypted frames,
     * undo per-frame unsynchronisation and drop data-length and group bytes, and decodes known
     * frame types into typed frames, this stub skips the two flag bytes and returns every accepted
     * frame as its raw body.
     */
    public static TagFrame decodeFrame(int majorVersion, ParsableBytes data, boolean plainSizes, int headerSize, FramePredicate predicate) {
        int id0 = data.readU8();
        int id1 = data.readU8();
        int id2 = data.readU8();
        int id3 = majorVersion >= 3 ? data.readU8() : 0;
        long size = frameSize(data, majorVersion, plainSizes);
        if ((id0 | id1 | id2 | id3) == 0 && size == 0 || size < 0 || size > data.remaining()) {
            data.setPosition(data.limit);
            return null;
        }
        int next = data.position + (int) size;
        TagFrame frame = null;
        if (predicate == null || predicate.evaluate(majorVersion, id0, id1, id2, id3)) {
            byte[] body = new byte[(int) size];
            System.arraycopy(data.data, data.position, body, 0, body.length);
            String id = "" + (char) id0 + (char) id1 + (char) id2 + (majorVersion >= 3 ? String.valueOf((char) id3) : "");
            frame = new TagFrame(id, body);
        }
        data.setPosition(next);
        return frame;
    }

    private static long frameSize(ParsableBytes data, int majorVersion, boolean plainSizes) {
        if (majorVersion == 2) {
            return data.readUnsigned24();
        }
        long size = data.readInt() & 0xFFFFFFFFL;
        data.skip(2);
        if (majorVersion == 4 && !plainSizes) {
            if ((size & 0x80808080L) != 0) {
                return -1;
            }
            size = (size & 0x7F) | (size >> 8 & 0x7F) << 7 | (size >> 16 & 0x7F) << 14 | (size >> 24 & 0x7F) << 21;
        }
        return size;
    }
}
