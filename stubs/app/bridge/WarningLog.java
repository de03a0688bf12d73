/* Stand-in for Media3's Log.w outline (renamed; v2.a_2): message, value, tag. */
package app.bridge;

public final class WarningLog extends v2.a_2 {
    public static void warnValue(String message, int value, String tag) {
        K(tag, message + value);
    }
}
