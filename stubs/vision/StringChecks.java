/* Stand-in for Guava's Strings.isNullOrEmpty (renamed). */
package vision;

public final class StringChecks {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
