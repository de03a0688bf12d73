/*
 * Stand-in for Kotlin string outlines (renamed): append parts, and prefix + number.
 */
package util;

public final class StringUtil {
    public static void append(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
