/* Stand-in for Play services' Preconditions.checkNotNull (checks.Checks.notNull). */
package app.media2;

public final class Checks extends checks.Checks {
    public static void checkNotNull(Object value) {
        notNull(value);
    }
}
