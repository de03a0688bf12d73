/*
 * Copies one stream into another until end of stream and returns the byte count, as a long;
 * neither stream is closed or flushed.
 */
package app.store;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamCopier {
    public static final long copy(InputStream ips, OutputStream ops, int bufferSizeBytes) throws IOException{
        byte[] buffer = new byte[bufferSizeBytes];

        int read = ips.read(buffer);

        long copied = 0;
        // Only -1 ends the loop; a read of 0 writes nothing.
        while(read >= 0){
            ops.write(buffer, 0, read);
            copied += read;

            read = ips.read(buffer);
        }

        return copied;
    }
}
