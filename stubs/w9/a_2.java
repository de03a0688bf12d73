/* Stand-in for firebase-encoders' Encoder (renamed w9.a_2): a() encodes a value into a context. */
package w9;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
