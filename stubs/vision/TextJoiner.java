/* Stand-in for the vision text join (renamed): texts joined by line breaks. */
package vision;

public final class TextJoiner {
    public static String join(Iterable texts) {
        return String.join("\n", (Iterable<? extends CharSequence>) texts);
    }
}
