/*
 * Stand-in for Media3's MimeTypes.normalizeMimeType (renamed): lower case.
 */
package format;

import java.util.Locale;

public final class MimeTypes {
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
