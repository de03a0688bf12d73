/* Stand-in for R8's outlined string and hash helpers (renamed). */
package util;

public final class BuilderUtil {
    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    // One step of a data-class hash: (hash + value's hash) * multiplier.
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
