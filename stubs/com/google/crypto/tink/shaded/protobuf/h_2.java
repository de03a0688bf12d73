/* Stand-in for protobuf-lite's ByteString (Tink shaded, renamed h_2): immutable bytes. */
package com.google.crypto.tink.shaded.protobuf;

public class h_2 {
    public final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] g() {
        return bytes.clone();
    }
}
