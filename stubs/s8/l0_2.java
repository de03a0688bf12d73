/*
 * Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (renamed s8.l0_2); the stand-
 * in has no field tags, so c() writes a string's UTF-8 bytes and d() an int as a varint.
 */
package s8;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class l0_2 implements w9.e_2 {
    public final OutputStream a;
    public final Map b;
    public final Map c;
    public final Object e;

    public l0_2(OutputStream a, Map b, Map c, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    public void c(w9.c_2 field, String value, boolean inline) throws IOException {
        a.write(value.getBytes(StandardCharsets.UTF_8));
    }

    public void d(w9.c_2 field, int value, boolean inline) throws IOException {
        while ((value & ~0x7F) != 0) {
            a.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        a.write(value);
    }
}
