/* Stand-in for the Alipay security SDK's string helpers (renamed). */
package utils;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

public final class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
