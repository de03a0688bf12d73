/* Stand-in for firebase-encoders' ValueEncoderContext (renamed w9.g): add a String or a boolean. */
package w9;

import java.io.IOException;

public interface g {
    g c(String value) throws IOException;

    g d(boolean value) throws IOException;
}
