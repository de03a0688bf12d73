/*
 * Independent stream and array helpers that hold no state: quiet closing, widening int arrays to
 * long, buffered copying of a whole stream or a fixed byte count through 8192-byte chunks, and a
 * byte-prefix test.
 */
package app.util2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public abstract class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        } else if (serializable instanceof long[]) {
            // The same long[] instance is returned, so changes through the result change the
            // input. Any other type, including null, yields null.
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return;
            }
            outputStream.write(buffer, 0, read);
        }
    }

    /**
     * Copies exactly i bytes in chunks of at most 8192. For example, i=10000 reads 8192 and then
     * 1808. A read returning fewer bytes than asked is written and the copy continues; a read
     * that returns no bytes logs and stops.
     */
    public static void copyBytes(k2.b_2 inputStream, k2.c_2 outputStream, int i) throws IOException {
        byte[] buffer = new byte[8192];
        while (i > 0) {
            int min = Math.min(i, 8192);
            int read = inputStream.read(buffer, 0, min);
            if (read <= 0) {
                app.logging.Log2.log("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                return;
            } else {
                i -= read;
                outputStream.write(buffer, 0, read);
            }
        }
    }

    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        // A null prefix gives false. An empty prefix matches any array. A null bytes array throws.
        if (prefix == null || bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
