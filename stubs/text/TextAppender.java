/* Stand-in for Kotlin's appendElement (renamed): appends an element through the given transform. */
package text;

public final class TextAppender {
    public static void appendElement(StringBuilder builder, Object element, functions.Function1 transform) {
        builder.append((CharSequence) transform.invoke(element));
    }
}
