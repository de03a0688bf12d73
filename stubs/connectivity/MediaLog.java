/* Stand-in for Media3's Log (renamed; v2.a_2): warn is its K. */
package connectivity;

public final class MediaLog extends v2.a_2 {
    public static void warn(String tag, String message) {
        K(tag, message);
    }
}
