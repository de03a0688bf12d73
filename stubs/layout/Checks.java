/*
 * Stand-in for Kotlin's parameter null check (renamed).
 */
package layout;

import java.util.Objects;

public final class Checks {
    public static void verify(Object value) {
        Objects.requireNonNull(value);
    }
}
