/* Stand-in for Media3's MimeTypes (renamed s2.i0_2; format.MimeTypes is another name): h normalizes, g/e test video/audio, d gives the track type (1 audio, 2 video). */
package s2;

public class i0_2 {
    public static String h(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(java.util.Locale.ROOT);
    }

    public static boolean g(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean e(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static int d(String mimeType) {
        return e(mimeType) ? 1 : g(mimeType) ? 2 : mimeType != null && mimeType.startsWith("image/") ? 4 : -1;
    }
}
