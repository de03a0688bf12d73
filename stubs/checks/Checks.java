/* Stand-in for Play services' Preconditions.checkNotNull (renamed). */
package checks;

public class Checks {
    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
