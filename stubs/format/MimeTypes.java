/*
 * Stand-in for Media3's MimeTypes.normalizeMimeType (renamed; s2.i0_2.h).
 */
package format;

public final class MimeTypes extends s2.i0_2 {
    public static String normalize(String mimeType) {
        return h(mimeType);
    }
}
