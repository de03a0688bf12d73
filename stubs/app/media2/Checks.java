/* Stand-in for Play services' Preconditions.checkNotNull. */
package app.media2;

import java.util.Objects;

public final class Checks {
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }
}
