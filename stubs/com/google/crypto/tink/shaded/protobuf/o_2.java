/* Stand-in for protobuf-lite's ExtensionRegistryLite (Tink shaded, renamed o_2); a() is the empty registry. */
package com.google.crypto.tink.shaded.protobuf;

public final class o_2 {
    public static final o_2 EMPTY = new o_2();

    public static o_2 a() {
        return EMPTY;
    }
}
