/* Stand-in for protobuf-lite's GeneratedMessageLite.Builder (Tink shaded, renamed): b is the
 * message being built, e() the copy-on-write step before a write, b() the build. */
package com.google.crypto.tink.shaded.protobuf;

public final class u_2 {
    public Object b;

    public u_2(Object b) {
        this.b = b;
    }

    public void e() {
    }

    public Object b() {
        return b;
    }
}
