/*
 * Stand-in for Tink's error outlines (renamed): fail throws GeneralSecurityException (unchecked at
 * the call site, as the outline does), invalidArgument throws IllegalArgumentException.
 */
package errors;

import java.security.GeneralSecurityException;

public final class Errors {
    public static void fail(String message) {
        Errors.<RuntimeException>sneaky(new GeneralSecurityException(message));
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
