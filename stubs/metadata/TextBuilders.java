/*
 * Stand-in for a Kotlin string-builder outline (renamed): a builder holding the parts in order.
 */
package metadata;

public final class TextBuilders {
    public static StringBuilder start(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
