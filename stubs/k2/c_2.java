/* Stand-in for ExifInterface's ByteOrderedDataOutputStream (renamed k2.c_2): writes a wrapped stream. */
package k2;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public final class c_2 extends FilterOutputStream {
    public c_2(OutputStream out) {
        super(out);
    }
}
