/* Stand-in for ExifInterface's ByteOrderedDataInputStream (renamed k2.b_2): reads a wrapped stream. */
package k2;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class b_2 extends FilterInputStream {
    public b_2(InputStream in) {
        super(in);
    }
}
