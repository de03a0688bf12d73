/*
 * Stand-in for Tika's ExternalParser stream helpers (renamed a, c): both read the stream to its
 * end (no output patterns are set here).
 */
package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import org.apache.tika.metadata.Metadata;

public class ExternalParser {
    public static void a(InputStream in) {
        try {
            in.transferTo(java.io.OutputStream.nullOutputStream());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void c(ExternalParser parser, InputStream in, Metadata metadata) {
        a(in);
    }
}
