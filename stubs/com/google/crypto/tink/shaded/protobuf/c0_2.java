/* Stand-in for protobuf-lite's InvalidProtocolBufferException (Tink shaded, renamed c0_2). */
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public final class c0_2 extends IOException {
    public c0_2(String message) {
        super(message);
    }
}
