/* Stand-in for protobuf-lite's literal ByteString (Tink shaded, renamed i_2); e copies a range of an array. */
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class i_2 extends h_2 {
    public i_2(byte[] bytes) {
        super(bytes);
    }

    public static i_2 e(byte[] bytes, int offset, int length) {
        return new i_2(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
